// Stand-in for AppLovin MAX MaxAdView: a banner view; loadAd shows the "Ad" placeholder and tells the listener, or fails for an empty ad unit id.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.google.android.gms.ads.MobileAds;

public final class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context c) {
        super(c);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdViewAdListener l) { listener = l; }

    public void loadAd() {
        MobileAds.load(adUnitId, () -> {
            if (destroyed) return;
            MobileAds.fill(this, format.width, format.height);
            if (listener != null) listener.onAdLoaded(() -> adUnitId);
        }, () -> {
            if (!destroyed && listener != null) listener.onAdLoadFailed(adUnitId, new MaxErrorImpl(adUnitId));
        });
    }

    // Nothing refreshes here.
    public void stopAutoRefresh() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
