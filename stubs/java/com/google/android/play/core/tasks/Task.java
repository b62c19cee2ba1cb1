// Stand-in for Play Core's Task. No Play Store is reachable here, so every task completes
// unsuccessfully; its listeners are still called, later on the main thread, as the real ones are.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<ResultT> {

    public boolean isSuccessful() {
        return false;
    }

    public ResultT getResult() {
        throw new IllegalStateException("The task did not succeed: no Play Store is reachable");
    }

    public Task<ResultT> addOnCompleteListener(final OnCompleteListener<ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }
}
