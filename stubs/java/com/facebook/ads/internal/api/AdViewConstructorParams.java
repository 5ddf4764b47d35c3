// Stand-in for Audience Network AdViewConstructorParams: what an ad view was made with (its context).
package com.facebook.ads.internal.api;

import android.content.Context;

public final class AdViewConstructorParams {
    private final Context context;

    public AdViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() { return context; }
}
