// Stand-in for AppLovin MAX MaxRewardedAd: one per ad unit id; loads for a non-empty id; showAd covers the activity with the "Ad" placeholder, reports the reward, then closes it.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;
import java.util.Map;

public final class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> ADS = new HashMap<>();
    private final String adUnitId;
    private Activity activity;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = ADS.computeIfAbsent(adUnitId, MaxRewardedAd::new);
        ad.activity = activity;
        return ad;
    }

    public void setListener(MaxRewardedAdListener l) { listener = l; }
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
        MaxAd ad = () -> adUnitId;
        MobileAds.show(activity, () -> {
            if (listener == null) return;
            listener.onAdDisplayed(ad);
            // A fixed reward of 1 labelled "reward"; MAX reports the amount and label configured
            // for the ad unit.
            listener.onUserRewarded(ad, new MaxReward() {
                @Override
                public int getAmount() { return 1; }

                @Override
                public String getLabel() { return "reward"; }
            });
        }, () -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }
}
