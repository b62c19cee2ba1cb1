// Stand-in for Play Core's ReviewInfo; the stand-in ReviewManager never yields one.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
