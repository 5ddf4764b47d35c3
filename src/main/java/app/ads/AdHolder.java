/*
 * Loads a native ad for one of several networks into a RelativeLayout and falls back once to a
 * backup network. A public show* names the network and calls show. show hands each SDK a listener
 * carrying the layout, backup network and backup id, and keeps the ad objects in the inherited
 * static fields. The listeners call backup on failure to start the fallback load.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.ellanex.militaryskinforminecraft.R;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import ads.MaxNativeListener;

/**
 * Native ads: show* load the network's native ad into the layout. A failed load brings the backup
 * network's native ad through StartAppAdListener's fallback switch (backup), whose listeners have
 * no backup of their own. Its fields are AdStateHolder's.
 */
public class AdHolder extends AdStateHolder {

    public static void showAlienM(Activity a, RelativeLayout l, String backupAds, String id, String backupId) {
        show(a, l, "ALIEN-M", id, backupAds, backupId);
    }

    public static void showApplovinM(Activity a, RelativeLayout l, String backupAds, String id, String backupId) {
        show(a, l, "APPLOVIN-M", id, backupAds, backupId);
    }

    // StartApp's native ad takes no id of its own.
    public static void showStartApp(Activity a, RelativeLayout l, String backupAds, String backupId) {
        show(a, l, "STARTAPP", null, backupAds, backupId);
    }

    public static void showFacebook(Activity a, RelativeLayout l, String backupAds, String id, String backupId) {
        show(a, l, "FACEBOOK", id, backupAds, backupId);
    }

    public static void showAdmob(Activity a, RelativeLayout l, String backupAds, String id, String backupId, String... keywords) {
        show(a, l, "ADMOB", id, backupAds, backupId, keywords);
    }

    static void show(Activity a, RelativeLayout l, String network, String id, String backupAds, String backupId, String... keywords) {
        // An unknown network matches no case and shows nothing; a null network throws
        // NullPointerException.
        switch (network) {
            case "ALIEN-M":
                // ALIEN-M goes through the mediation package's AdStateHolder, a class apart from
                // this one; its listener is stored there after the load call has started.
                mediation.AdStateHolder.loadNative(a, l, id);
                mediation.AdStateHolder.nativeListener = new AlienMNativeListener(a, l, backupAds, backupId);
                break;
            case "APPLOVIN-M":
                loadMax(a, id, new MaxNativeListener(a, l, backupAds, backupId));
                break;
            case "FACEBOOK":
                NativeAd nativeAd = new NativeAd(a, id);
                // Kept in the static field, replacing any earlier Facebook native ad.
                facebookNativeAd = nativeAd;
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeListener(a, l, backupAds, backupId)).build());
                break;
            case "ADMOB":
                AdLoader.Builder builder = new AdLoader.Builder(a, id);
                // AdmobNativeLoadListener receives the loaded ad and gets no backup id; failures
                // reach AdmobNativeListener, which has it.
                builder.forNativeAd(new AdmobNativeLoadListener(a, l, backupAds));
                builder.withAdListener(new AdmobNativeListener(a, l, backupAds, backupId)).build().loadAd(request(network, keywords));
                break;
            case "STARTAPP":
                startAppNativeAd = new StartAppNativeAd(a);
                // Inflated with no parent and handed to the StartApp listener, then added to the
                // layout right after the load starts, so the listener works on the same view the
                // layout holds.
                View view = a.getLayoutInflater().inflate(R.layout.startapp_medium_native, null);
                startAppNativeAd.loadAd(new StartAppAdListener(view, a, backupAds, backupId, l));
                l.addView(view);
                break;
        }
    }

    /** A MAX native ad (the max_big_native layout) with `listener`; MAX's and ALIEN-M's. */
    public static void loadMax(Activity a, String id, MaxNativeAdListener listener) {
        // Maps the max_big_native layout's views to the ad's title, body, advertiser, icon, media,
        // options and call-to-action parts.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.max_big_native)
                .setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container).setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button).build();
        // Both statics are replaced on every call, so only the latest MAX native view and loader
        // stay referenced.
        maxNativeAdView = new MaxNativeAdView(binder, a);
        maxNativeAdLoader = new MaxNativeAdLoader(id, a);
        maxNativeAdLoader.setNativeAdListener(listener);
        maxNativeAdLoader.loadAd(maxNativeAdView);
    }

    /** The backup network's native ad with `id` into `l` (nothing when there is no backup). */
    public static void backup(Activity a, RelativeLayout l, String network, String id) {
        // A StartAppAdListener built with no view, with network and id as its backup, is made to
        // fail at once, so its failure handling loads that backup into l.
        if (network != null) new StartAppAdListener(null, a, network, id, l).onFailedToReceiveAd(null);
    }
}
