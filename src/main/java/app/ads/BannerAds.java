/*
 * Puts a medium-rectangle banner from one of several ad networks into a RelativeLayout and falls
 * back once to a backup network. A public show* names the network and calls show. show creates the
 * network's view and stores it in AdStateHolder. It then attaches a BannerAds listener holding the
 * backup network, backup id and keywords, adds the view to the layout and starts the load. Every
 * failure callback calls fail, which runs show again for the backup network with no backup of its
 * own, so each call makes at most two attempts.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;

/**
 * Banner ads: show* put the network's banner into the layout. An instance is the listener the
 * banner reports to; when the load fails it puts the backup network's banner (fallbackId) into the
 * same layout, and that banner's own failure ends there. The banner listeners MainActivityOld
 * names are this class.
 */
public class BannerAds extends AdListener implements MaxAdViewAdListener, AppLovinAdLoadListener,
        com.facebook.ads.AdListener, BannerListener, com.startapp.sdk.ads.banner.BannerListener {
    public final Activity activity;
    public final RelativeLayout layout;
    public final String backupAds;
    public final String fallbackId;
    /**
     * Carried into the backup call so that an ADMOB backup banner still gets the screen's
     * keywords; the show* methods without keywords pass an empty array.
     */
    public final String[] keywords;

    public BannerAds(Activity activity, RelativeLayout layout, String backupAds, String fallbackId, String... keywords) {
        this.activity = activity;
        this.layout = layout;
        this.backupAds = backupAds;
        this.fallbackId = fallbackId;
        this.keywords = keywords;
    }

    // ALIEN-M and STARTAPP are given no banner id of their own.
    public static void showAlienM(Activity a, RelativeLayout l, String backupAds, String backupId) {
        show(a, l, "ALIEN-M", null, backupAds, backupId);
    }

    public static void showStartApp(Activity a, RelativeLayout l, String backupAds, String backupId) {
        show(a, l, "STARTAPP", null, backupAds, backupId);
    }

    public static void showApplovinM(Activity a, RelativeLayout l, String backupAds, String id, String backupId) {
        show(a, l, "APPLOVIN-M", id, backupAds, backupId);
    }

    public static void showFacebook(Activity a, RelativeLayout l, String backupAds, String id, String backupId) {
        show(a, l, "FACEBOOK", id, backupAds, backupId);
    }

    public static void showAlienV(Activity a, RelativeLayout l, String backupAds, String id, String backupId) {
        show(a, l, "ALIEN-V", id, backupAds, backupId);
    }

    public static void showIronSource(Activity a, RelativeLayout l, String backupAds, String id, String backupId) {
        show(a, l, "IRON", id, backupAds, backupId);
    }

    public static void showApplovinD(Activity a, RelativeLayout l, String backupAds, String id, String backupId) {
        show(a, l, "APPLOVIN-D", id, backupAds, backupId);
    }

    public static void showGoogleAds(Activity a, RelativeLayout l, String backupAds, String id, String backupId) {
        show(a, l, "GOOGLE-ADS", id, backupAds, backupId);
    }

    public static void showAdmob(Activity a, RelativeLayout l, String backupAds, String id, String backupId, String... keywords) {
        show(a, l, "ADMOB", id, backupAds, backupId, keywords);
    }

    /** The network's banner with `id` into `l`; a failed load brings backupAds' banner with backupId. */
    static void show(Activity a, RelativeLayout l, String network, String id, String backupAds, String backupId, String... keywords) {
        // Each case replaces the matching AdStateHolder field. An unknown network shows nothing,
        // and a null one throws NullPointerException, which fail avoids by checking backupAds
        // first.
        switch (network) {
            case "ADMOB":
                // The view goes into the layout before loadAd, here and in the other cases, so the
                // listener never has to add it when the load succeeds.
                AdStateHolder.adView = new AdView(a);
                AdStateHolder.adView.setAdUnitId(id);
                AdStateHolder.adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                AdStateHolder.adView.setAdListener(new AdmobBannerListener(a, l, backupAds, backupId, keywords));
                l.addView(AdStateHolder.adView);
                AdStateHolder.adView.loadAd(AdStateHolder.request(network, keywords));
                break;
            case "GOOGLE-ADS":
                AdStateHolder.adManagerAdView = new AdManagerAdView(a);
                AdStateHolder.adManagerAdView.setAdUnitId(id);
                AdStateHolder.adManagerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                AdStateHolder.adManagerAdView.setAdListener(new AdManagerBannerListener(a, l, backupAds, backupId));
                l.addView(AdStateHolder.adManagerAdView);
                // GOOGLE-ADS drops keywords both here and in its listener, whose constructor is
                // given none.
                AdStateHolder.adManagerAdView.loadAd(AdStateHolder.request(network));
                break;
            case "APPLOVIN-M":
                AdStateHolder.maxAdView = new MaxAdView(id, MaxAdFormat.MREC, a);
                AdStateHolder.maxAdView.setListener(new MaxBannerListener(a, l, backupAds, backupId));
                l.addView(AdStateHolder.maxAdView);
                AdStateHolder.maxAdView.loadAd();
                break;
            case "ALIEN-M":
                // ALIEN-M is loaded by the mediation package's AdStateHolder, a different class
                // from app.ads.AdStateHolder. Its listener is stored there after the load call,
                // and id is null when reached through showAlienM.
                mediation.AdStateHolder.loadBanner(a, l, id);
                mediation.AdStateHolder.bannerListener = new AlienNativeBannerListener(a, l, backupAds, backupId);
                break;
            case "APPLOVIN-D":
            // Both names use the AppLovin MREC view, with id as its zone id.
            case "ALIEN-V":
                AdStateHolder.appLovinAdView = new AppLovinAdView(AppLovinAdSize.MREC, id, a);
                AdStateHolder.appLovinAdView.setAdLoadListener(new AppLovinBannerListener(a, l, backupAds, backupId));
                l.addView(AdStateHolder.appLovinAdView);
                AdStateHolder.appLovinAdView.loadNextAd();
                break;
            case "FACEBOOK":
                // The Facebook view's listener is passed in the load config rather than set on the
                // view.
                AdStateHolder.facebookAdView = new com.facebook.ads.AdView(a, id, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                l.addView(AdStateHolder.facebookAdView);
                AdStateHolder.facebookAdView.loadAd(AdStateHolder.facebookAdView.buildLoadAdConfig()
                        .withAdListener(new FacebookBannerListener(a, l, backupAds, backupId)).build());
                break;
            case "IRON":
                // IronSource gets the id only at loadBanner, after the banner is already in the
                // layout.
                AdStateHolder.ironSourceBanner = IronSource.createBanner(a, ISBannerSize.RECTANGLE);
                AdStateHolder.ironSourceBanner.setBannerListener(new IronSourceBannerListener(a, l, backupAds, backupId));
                l.addView(AdStateHolder.ironSourceBanner);
                IronSource.loadBanner(AdStateHolder.ironSourceBanner, id);
                break;
            case "STARTAPP":
                // StartApp's Mrec takes its listener in the constructor and gets neither an id nor
                // an explicit load call here.
                AdStateHolder.startAppMrec = new Mrec(a, new StartAppBannerListener(a, l, backupAds, backupId));
                l.addView(AdStateHolder.startAppMrec);
                break;
        }
    }

    /** A failed load: the backup network's banner, whose own listener has no backup. */
    void fail() {
        // For APPLOVIN-M with backupAds STARTAPP: MAX fails, show runs for STARTAPP with
        // fallbackId and null backups, and if that fails too, its fail sees null backupAds and
        // stops. keywords carry over to an ADMOB backup.
        if (backupAds != null) show(activity, layout, backupAds, fallbackId, null, null, keywords);
    }

    // The SDKs' failure callbacks.
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Error details are not read; every kind of failure takes the same fallback.
        fail();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        fail();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        fail();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        fail();
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        fail();
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        fail();
    }

    // A loaded banner shows in its own view, which is already in the layout.
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void adReceived(AppLovinAd ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onBannerAdLoaded() {
    }

    @Override
    public void onReceiveAd(View banner) {
    }

    @Override
    public void onClick(View banner) {
    }
}
