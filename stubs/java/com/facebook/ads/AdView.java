// Stand-in for Audience Network AdView: a banner view; loadAd shows the "Ad" placeholder and tells the config's listener, or reports an error for an empty placement id.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;

public final class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize size;
    private boolean destroyed;

    public AdView(Context c, String placementId, AdSize size) {
        super(c);
        this.placementId = placementId;
        this.size = size;
    }

    @Override
    public String getPlacementId() { return placementId; }

    public LoadConfig<AdListener> buildLoadAdConfig() { return new LoadConfig<>(); }

    public void loadAd(LoadConfig<AdListener> config) {
        MobileAds.load(placementId, () -> {
            if (destroyed) return;
            MobileAds.fill(this, size.width, size.height);
            if (config.listener != null) config.listener.onAdLoaded(this);
        }, () -> {
            if (!destroyed && config.listener != null) config.listener.onError(this, AdError.noFill(placementId));
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
