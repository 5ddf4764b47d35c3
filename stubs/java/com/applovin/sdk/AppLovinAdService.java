// Stand-in for AppLovin AppLovinAdService: gets an ad for a zone id; an empty zone id gets none (code 204, no fill).
package com.applovin.sdk;

import com.google.android.gms.ads.MobileAds;

public final class AppLovinAdService {
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        MobileAds.load(zoneId, () -> listener.adReceived(() -> zoneId), () -> listener.failedToReceiveAd(204));
    }
}
