// Stand-in for AppLovin AppLovinInterstitialAd: makes the interstitial dialog for a context.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context c) {
        // The sdk argument is ignored; AppLovin binds the dialog to that SDK instance.
        return new AppLovinInterstitialAdDialog(c);
    }
}
