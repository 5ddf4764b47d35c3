// Stand-in for Play Core's ReviewManager (zzd): the request (b) completes with a ReviewInfo and the flow (a) completes.
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.play.core.tasks.Task;

public class zzd {
    public zzd(zzi service) {
    }

    public Task<ReviewInfo> b() {
        return new Task<>(new ReviewInfo());
    }

    public Task<Void> a(Activity activity, ReviewInfo info) {
        return new Task<>(null);
    }
}
