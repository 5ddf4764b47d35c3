// Stand-in for AlienAds AppLovinCustomEventBanner: the AppLovin banner custom event; a(priority, message) logs.
package com.aliendroid.alienads.config;

import android.util.Log;

import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;

public final class AppLovinCustomEventBanner implements CustomEventBanner {
    public static void a(int priority, String message) {
        Log.println(priority, "AppLovinBanner", message);
    }
}
