// Stand-in for StartApp StartAppNativeAd: a load gives one native ad when StartApp has an app id, else onFailedToReceiveAd.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public final class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> ads = new ArrayList<>();

    public StartAppNativeAd(Context context) {
        super(context);
    }

    public void loadAd(AdEventListener l) {
        StartAppSDK.load(id -> {
            ads.clear();
            ads.add(new NativeAdDetails(id));
            l.onReceiveAd(this);
        }, () -> l.onFailedToReceiveAd(this));
    }

    public ArrayList<NativeAdDetails> getNativeAds() { return ads; }
}
