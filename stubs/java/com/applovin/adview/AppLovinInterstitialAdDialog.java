// Stand-in for AppLovin AppLovinInterstitialAdDialog: shows a loaded ad full screen ("Ad" placeholder), then closes it, telling the display listener.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.android.gms.ads.MobileAds;

public final class AppLovinInterstitialAdDialog {
    private final Context context;
    private AppLovinAdDisplayListener listener;

    AppLovinInterstitialAdDialog(Context c) {
        context = c;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener l) { listener = l; }

    public void showAndRender(AppLovinAd ad) {
        MobileAds.show(context, () -> {
            if (listener != null) listener.adDisplayed(ad);
        }, () -> {
            if (listener != null) listener.adHidden(ad);
        });
    }
}
