// Stand-in for Audience Network InterstitialAd: loads for a non-empty placement id; show covers the activity with the "Ad" placeholder (displayed), then closes it (dismissed).
package com.facebook.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private LoadConfig<InterstitialAdListener> config;
    private boolean loaded, destroyed;

    public InterstitialAd(Context c, String placementId) {
        context = c;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() { return placementId; }

    public LoadConfig<InterstitialAdListener> buildLoadAdConfig() { return new LoadConfig<>(); }

    public void loadAd(LoadConfig<InterstitialAdListener> c) {
        config = c;
        MobileAds.load(placementId, () -> {
            if (destroyed) return;
            loaded = true;
            if (c.listener != null) c.listener.onAdLoaded(this);
        }, () -> {
            if (!destroyed && c.listener != null) c.listener.onError(this, AdError.noFill(placementId));
        });
    }

    public boolean isAdLoaded() { return loaded; }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        InterstitialAdListener l = config.listener;
        MobileAds.show(context, () -> {
            if (l != null) l.onInterstitialDisplayed(this);
        }, () -> {
            if (l != null) l.onInterstitialDismissed(this);
        });
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
