// Stand-in for AppLovin MAX MaxNativeAdLoader: loads a native ad for a non-empty ad unit id into the given view, then tells the native and revenue listeners; an empty id fails.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.ads.MobileAds;

public final class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener listener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context c) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener l) { revenueListener = l; }
    public void setNativeAdListener(MaxNativeAdListener l) { listener = l; }

    public void loadAd(MaxNativeAdView view) {
        MobileAds.load(adUnitId, () -> {
            if (destroyed) return;
            MaxAd ad = () -> adUnitId;
            view.render(ad);
            if (listener != null) listener.onNativeAdLoaded(view, ad);
            // Revenue is reported as soon as the load succeeds, with no impression needed; the
            // real SDK reports native ad revenue when the ad records an impression.
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        }, () -> {
            if (!destroyed && listener != null) listener.onNativeAdLoadFailed(adUnitId, new MaxErrorImpl(adUnitId));
        });
    }

    // A placeholder ad holds nothing to release.
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
    }
}
