// Stand-in for Audience Network NativeAd: loads for a non-empty placement id and tells the config's listener (media downloaded, then loaded); an empty id reports an error.
package com.facebook.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class NativeAd extends NativeAdBase {
    public NativeAd(Context c, String placementId) {
        super(placementId);
    }

    public LoadConfig<NativeAdListener> buildLoadAdConfig() { return new LoadConfig<>(); }

    public void loadAd(LoadConfig<NativeAdListener> config) {
        MobileAds.load(placementId, () -> {
            if (destroyed || config.listener == null) return;
            config.listener.onMediaDownloaded(this);
            config.listener.onAdLoaded(this);
        }, () -> {
            if (!destroyed && config.listener != null) config.listener.onError(this, AdError.noFill(placementId));
        });
    }
}
