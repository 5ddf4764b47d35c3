// Stand-in for Google Mobile Ads BaseAdView: a banner view; loadAd shows the "Ad" placeholder and tells the listener, or fails for an empty unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    /**
     * This defaults to BANNER, so loadAd works without setAdSize; the real view throws when loadAd
     * runs with no size set.
     */
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) { adUnitId = id; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdSize(AdSize size) { adSize = size; }
    public void setAdListener(AdListener listener) { adListener = listener; }
    public AdListener getAdListener() { return adListener; }

    // The listener is read when the result arrives, so one set after loadAd is told too.
    public void loadAd(AdRequest request) {
        MobileAds.load(adUnitId, () -> {
            if (destroyed) return;
            MobileAds.fill(this, adSize.width, adSize.height);
            if (adListener != null) adListener.onAdLoaded();
        }, () -> {
            if (!destroyed && adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty"));
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
