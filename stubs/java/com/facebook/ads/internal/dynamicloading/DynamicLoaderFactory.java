// Stand-in for Audience Network DynamicLoaderFactory: the loader that makes the SDK's view APIs.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.internal.api.MediaViewApi;

public final class DynamicLoaderFactory {
    public static DynamicLoaderFactory makeLoader(Context context) { return new DynamicLoaderFactory(); }
    public MediaViewApi createMediaViewApi() { return new MediaViewApi(); }
}
