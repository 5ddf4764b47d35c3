/*
 * Starts the SDK for a network named by a string, one case per SDK family: both Google names start
 * Mobile Ads and all four AppLovin names start AppLovin. initialize passes no app key. Unknown
 * names do nothing, and a null name throws NullPointerException.
 */
package app.ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;

/** Starts a network's SDK; AdBannerLoader.init* start it again with the app key, and the backup network's. */
public final class AdNetworkInit {

    public static void initialize(Activity a, String network) {
        init(a, network, null);
    }

    /** One network's SDK; IRON and STARTAPP take the app key. */
    static void init(Activity a, String network, String appKey) {
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                MobileAds.initialize(a);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-D":
            case "ALIEN-M":
            case "ALIEN-V":
                AppLovinSdk.initializeSdk(a);
                break;
            case "FACEBOOK":
                AudienceNetworkAds.initialize(a);
                break;
            case "IRON":
                // IronSource is started with the app key as given, which is null when reached
                // through initialize.
                IronSource.init(a, appKey);
                break;
            case "STARTAPP":
                StartAppSDK.init(a, appKey, false);
                break;
        }
    }
}
