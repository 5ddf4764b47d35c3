/*
 * Holds the current ad object of each network in static fields and offers helpers for Google
 * native ads. BannerAds, AdHolder and their listeners write these fields as they create ads, each
 * new ad replacing the one before. populateNativeAdView fills an inflated Google native layout
 * through fill. request builds the Google load request shared by banners, native ads and
 * interstitials.
 */
package app.ads;

import android.view.View;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ellanex.militaryskinforminecraft.R;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

/**
 * The current ad objects of every network, static so that a later ad can release an earlier one.
 * AdHolder and AdViewHolder are this holder under the names MainActivityOld writes.
 */
public class AdStateHolder {
    /**
     * Statics live for the whole process and are shared across activities; each field keeps its
     * last ad until another write replaces it.
     */
    public static com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    public static NativeAd facebookNativeAd;
    public static MaxAd maxAd;
    public static MaxNativeAdLoader maxNativeAdLoader;
    public static MaxNativeAdView maxNativeAdView;
    public static StartAppNativeAd startAppNativeAd;
    public static IronSourceBannerLayout ironSourceBanner;
    public static AppLovinAdView appLovinAdView;
    public static AdView adView;
    public static AdManagerAdView adManagerAdView;
    public static MaxAdView maxAdView;
    public static com.facebook.ads.AdView facebookAdView;
    public static Mrec startAppMrec;

    /** Fills an inflated admob_big_native view from the ad and binds the ad to it. */
    public static void populateNativeAdView(com.google.android.gms.ads.nativead.NativeAd ad, NativeAdView view) {
        // The three ids must be TextViews in the layout: a missing one makes findViewById return
        // null and setText throw.
        fill(view, ad.getHeadline(), ad.getBody(), ad.getCallToAction());
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        // Binding comes last, after the headline, body and action views are registered on the
        // NativeAdView.
        view.setNativeAd(ad);
    }

    /** Puts a native ad's title, text and action into a native layout's ad_headline, ad_body and ad_call_to_action. */
    static View fill(View view, String title, String body, String action) {
        ((TextView) view.findViewById(R.id.ad_headline)).setText(title);
        ((TextView) view.findViewById(R.id.ad_body)).setText(body);
        ((TextView) view.findViewById(R.id.ad_call_to_action)).setText(action);
        return view;
    }

    /** The request of a Google load: Ad Manager's for GOOGLE-ADS, else AdMob's with the screen's keywords. */
    static AdRequest request(String network, String... keywords) {
        // GOOGLE-ADS ignores keywords; an AdManagerAdRequest can be returned here because it is a
        // kind of AdRequest.
        if (network.equals("GOOGLE-ADS")) return new AdManagerAdRequest.Builder().build();
        AdRequest.Builder builder = new AdRequest.Builder();
        // An empty keywords array yields a plain request; a null array throws
        // NullPointerException.
        for (String keyword : keywords) builder.addKeyword(keyword);
        return builder.build();
    }
}
