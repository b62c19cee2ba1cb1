// Stand-in for Play Core's ReviewManagerFactory: no Play Store is reachable here, so every review
// request completes unsuccessfully.
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class ReviewManagerFactory {

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return new Task<>();
            }
        };
    }
}
