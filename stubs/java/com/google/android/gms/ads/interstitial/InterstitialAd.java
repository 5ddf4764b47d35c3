// Stand-in for Google Mobile Ads InterstitialAd: loads for a non-empty unit id; show covers the activity with the "Ad" placeholder, then closes it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public final class InterstitialAd {
    public static void load(Context c, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        MobileAds.load(unitId, () -> callback.onAdLoaded(new InterstitialAd()),
                () -> callback.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty")));
    }

    public void show(Activity activity) {
        // Reports neither show nor close, unlike the real ad's content callback.
        MobileAds.show(activity, () -> { }, () -> { });
    }
}
