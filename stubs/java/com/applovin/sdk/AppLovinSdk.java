// Stand-in for AppLovin AppLovinSdk: the SDK (no ad service to start) and its ad service.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static final AppLovinSdk SDK = new AppLovinSdk();
    private final AppLovinAdService adService = new AppLovinAdService();

    public static void initializeSdk(Context context) {
    }

    public static AppLovinSdk getInstance(Context context) { return SDK; }
    public AppLovinAdService getAdService() { return adService; }
}
