/*
 * Preloads interstitial ads for one of several networks and retries once on a backup network. A
 * static load* names the network and calls load, which builds a fresh listener holding the
 * activity, backup network, backup id and keywords, then starts that SDK's load with it. Success
 * callbacks store the ad in the shared static loaded. Failure callbacks call fail, which loads the
 * backup network with the backup fields cleared, so a second failure stops.
 */
package app.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Interstitial ads: load* preload the network's interstitial into `loaded`; a failed load brings
 * the backup network's (backupId), whose own failure ends there. An instance is the listener the
 * SDK reports to.
 */
public final class AdEventLogger extends InterstitialAdLoadCallback implements MaxAdListener, AppLovinAdLoadListener,
        InterstitialAdListener, InterstitialListener, AdEventListener {
    /** The last interstitial the SDKs handed over. */
    public static Object loaded;

    /**
     * Kept for fail, which needs the activity to start the backup load after the SDK calls back.
     */
    final Activity activity;
    final String backupAds;
    final String backupId;
    /**
     * Passed on to the backup load so that an ADMOB backup still uses the screen's keywords; the
     * load* methods without keywords give an empty array, not null.
     */
    final String[] keywords;

    AdEventLogger(Activity activity, String backupAds, String backupId, String[] keywords) {
        this.activity = activity;
        this.backupAds = backupAds;
        this.backupId = backupId;
        this.keywords = keywords;
    }

    public static void loadAlienM(Activity a, String backupAds, String id, String backupId) {
        load(a, "ALIEN-M", id, backupAds, backupId);
    }

    public static void loadApplovinM(Activity a, String backupAds, String id, String backupId) {
        load(a, "APPLOVIN-M", id, backupAds, backupId);
    }

    public static void loadFacebook(Activity a, String backupAds, String id, String backupId) {
        load(a, "FACEBOOK", id, backupAds, backupId);
    }

    public static void loadAlienV(Activity a, String backupAds, String id, String backupId) {
        load(a, "ALIEN-V", id, backupAds, backupId);
    }

    public static void loadIronSource(Activity a, String backupAds, String id, String backupId) {
        load(a, "IRON", id, backupAds, backupId);
    }

    public static void loadApplovinD(Activity a, String backupAds, String id, String backupId) {
        load(a, "APPLOVIN-D", id, backupAds, backupId);
    }

    public static void loadGoogleAds(Activity a, String backupAds, String id, String backupId) {
        load(a, "GOOGLE-ADS", id, backupAds, backupId);
    }

    // StartApp's interstitial takes no id of its own.
    public static void loadStartApp(Activity a, String backupAds, String backupId) {
        load(a, "STARTAPP", null, backupAds, backupId);
    }

    public static void loadAdmob(Activity a, String backupAds, String id, String backupId, String... keywords) {
        load(a, "ADMOB", id, backupAds, backupId, keywords);
    }

    static void load(Activity a, String network, String id, String backupAds, String backupId, String... keywords) {
        AdEventLogger listener = new AdEventLogger(a, backupAds, backupId, keywords);
        // An unknown network name matches no case and nothing loads; a null one throws
        // NullPointerException, which fail avoids by checking backupAds first.
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                // The request depends on the network: GOOGLE-ADS gets an Ad Manager request
                // without keywords, ADMOB an AdMob one with them.
                InterstitialAd.load(a, id, AdStateHolder.request(network, keywords), listener);
                break;
            case "APPLOVIN-M":
            case "ALIEN-M":
                MaxInterstitialAd maxAd = new MaxInterstitialAd(id, a);
                maxAd.setListener(listener);
                maxAd.loadAd();
                break;
            case "APPLOVIN-D":
            case "ALIEN-V":
                AppLovinSdk.getInstance(a).getAdService().loadNextAdForZoneId(id, listener);
                break;
            case "FACEBOOK":
                com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(a, id);
                facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
                break;
            case "IRON":
                // The listener is set on IronSource as a whole and the id is not passed, so a
                // later IRON load puts its own listener in place of this one.
                IronSource.setInterstitialListener(listener);
                IronSource.loadInterstitial();
                break;
            case "STARTAPP":
                // StartApp loads in automatic mode and reports back to this listener's onReceiveAd
                // or onFailedToReceiveAd.
                new StartAppAd(a).loadAd(StartAppAd.AdMode.AUTOMATIC, listener);
                break;
        }
    }

    void fail() {
        // The arguments shift: backupAds becomes the network and backupId its id, while the new
        // listener gets null backup values. For a failed ADMOB load with backupAds FACEBOOK, load
        // runs for FACEBOOK with backupId; if that fails too, its fail sees null and stops.
        if (backupAds != null) load(activity, backupAds, backupId, null, null, keywords);
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Each SDK's success callback stores its ad the same way, so loaded holds whichever
        // network succeeded last, typed only as Object.
        loaded = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Failure callbacks do not read the error; every kind of failure takes the same single
        // fallback.
        fail();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        loaded = ad;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        fail();
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        loaded = ad;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        fail();
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        loaded = ad;
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, AdError error) {
        fail();
    }

    @Override
    public void onInterstitialAdReady() {
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        fail();
    }

    @Override
    public void onReceiveAd(Ad ad) {
        loaded = ad;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        fail();
    }

    // Shown and closed: nothing to do.
    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onInterstitialAdClosed() {
    }
}
