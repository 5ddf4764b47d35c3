// Stand-in for StartApp Banner: a banner view that loads when made: the "Ad" placeholder and onReceiveAd when StartApp has an app id, else onFailedToReceiveAd; a click goes to onClick.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends FrameLayout {
    public Banner(Context c, BannerListener l) {
        this(c, l, 320, 50);
    }

    Banner(Context c, BannerListener l, int w, int h) {
        super(c);
        setOnClickListener(v -> l.onClick(this));
        StartAppSDK.load(id -> {
            MobileAds.fill(this, w, h);
            l.onReceiveAd(this);
        }, () -> l.onFailedToReceiveAd(this));
    }
}
