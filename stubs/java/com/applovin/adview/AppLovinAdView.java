// Stand-in for AppLovin AppLovinAdView: a banner view; loadNextAd gets an ad for its zone (the default zone when none is given), shows the "Ad" placeholder and tells the load listener.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;

public final class AppLovinAdView extends FrameLayout {
    private final AppLovinAdSize size;
    private final String zoneId;
    private AppLovinAdLoadListener listener;
    private boolean destroyed;

    public AppLovinAdView(AppLovinAdSize size, Context c) {
        this(size, "default", c);
    }

    public AppLovinAdView(AppLovinAdSize size, String zoneId, Context c) {
        super(c);
        this.size = size;
        this.zoneId = zoneId;
    }

    public void setAdLoadListener(AppLovinAdLoadListener l) { listener = l; }

    public void loadNextAd() {
        AppLovinSdk.getInstance(getContext()).getAdService().loadNextAdForZoneId(zoneId, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                if (destroyed) return;
                MobileAds.fill(AppLovinAdView.this, size.width, size.height);
                if (listener != null) listener.adReceived(ad);
            }

            @Override
            public void failedToReceiveAd(int code) {
                if (!destroyed && listener != null) listener.failedToReceiveAd(code);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
