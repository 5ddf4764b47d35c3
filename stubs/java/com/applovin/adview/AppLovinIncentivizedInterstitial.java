// Stand-in for AppLovin AppLovinIncentivizedInterstitial: preloads a rewarded ad of its zone; show puts it full screen, verifies the reward, then closes it.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;

import java.util.Collections;

public final class AppLovinIncentivizedInterstitial {
    private final String zoneId;
    private final AppLovinSdk sdk;
    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial(String zoneId, AppLovinSdk sdk) {
        this.zoneId = zoneId;
        this.sdk = sdk;
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId, sdk);
    }

    public void preload(AppLovinAdLoadListener l) {
        sdk.getAdService().loadNextAdForZoneId(zoneId, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd a) {
                ad = a;
                if (l != null) l.adReceived(a);
            }

            @Override
            public void failedToReceiveAd(int code) {
                if (l != null) l.failedToReceiveAd(code);
            }
        });
    }

    public boolean isAdReadyToDisplay() { return ad != null; }

    // Shows the preloaded ad once; the reward response names its zone.
    public void show(Context c, AppLovinAdRewardListener l) {
        AppLovinAd shown = ad;
        if (shown == null) return;
        ad = null;
        MobileAds.show(c, () -> l.userRewardVerified(shown, Collections.singletonMap("zone_id", shown.getZoneId())), () -> { });
    }
}
