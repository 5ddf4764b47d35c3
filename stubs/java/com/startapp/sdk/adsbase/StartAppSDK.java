// Stand-in for StartApp StartAppSDK: keeps the app id; StartApp ads (which take no unit id) load only when it is non-empty.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import java.util.function.Consumer;

public final class StartAppSDK {
    private static String appId;

    /**
     * returnAds is ignored, so no return ads appear.
     */
    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }

    // Later on the main thread: ok gets the app id, or fail runs when init got none.
    public static void load(Consumer<String> ok, Runnable fail) {
        String id = appId;
        MobileAds.load(id, () -> ok.accept(id), fail);
    }
}
