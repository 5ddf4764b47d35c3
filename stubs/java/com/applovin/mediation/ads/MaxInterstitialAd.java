// Stand-in for AppLovin MAX MaxInterstitialAd: loads for a non-empty ad unit id; showAd covers the activity with the "Ad" placeholder (displayed), then closes it (hidden).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAdListener;
import com.google.android.gms.ads.MobileAds;

public final class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener l) { listener = l; }
    public boolean isReady() { return ready; }

    public void loadAd() {
        MobileAds.load(adUnitId, () -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(() -> adUnitId);
        }, () -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxErrorImpl(adUnitId));
        });
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        MobileAds.show(activity, () -> {
            if (listener != null) listener.onAdDisplayed(() -> adUnitId);
        }, () -> {
            if (listener != null) listener.onAdHidden(() -> adUnitId);
        });
    }
}
