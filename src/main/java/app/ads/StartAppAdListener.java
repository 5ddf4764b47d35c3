/*
 * Reacts to the outcome of a StartApp native ad request. On success it fills the given view with
 * the first native ad from AdStateHolder.startAppNativeAd, so that field must hold the ad this
 * listener was attached to. On failure it falls back to one other network, chosen by the adNetwork
 * string, and loads into the container with adUnitId. Each branch stores what it creates in
 * AdStateHolder's static fields so later loads can release it. Each also passes further events to
 * companion callbacks built from this listener and a kind number.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliendroid.alienads.config.AppLovinCustomEventBanner;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.adapters.facebook.R;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.NativeAd;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class StartAppAdListener implements AdEventListener {
    public final View view;
    public final Activity activity;
    public final String adNetwork;
    public final String adUnitId;
    public final RelativeLayout container;

    public StartAppAdListener(View view, Activity activity, String adNetwork, String adUnitId, RelativeLayout container) {
        this.view = view;
        this.activity = activity;
        this.adNetwork = adNetwork;
        this.adUnitId = adUnitId;
        this.container = container;
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        String key = this.adNetwork;
        // Maps the network name to a branch number. A null name throws NullPointerException at the
        // string switch. An unknown name stays at -1, which reaches the empty default, so no
        // fallback loads.
        int iAdNetwork = -1;
        switch (key) {
            case "ALIEN-M":
                iAdNetwork = 0;
                break;
            case "IRON":
                iAdNetwork = 1;
                break;
            case "ADMOB":
                iAdNetwork = 2;
                break;
            case "APPLOVIN-D":
                iAdNetwork = 3;
                break;
            case "APPLOVIN-M":
                iAdNetwork = 4;
                break;
            case "FACEBOOK":
                iAdNetwork = 5;
                break;
        }
        RelativeLayout container = this.container;
        String adUnitK = this.adUnitId;
        Activity context = this.activity;
        switch (iAdNetwork) {
            case 5:
                // Stored in AdStateHolder before loading, so AdmobNativeLoadListener can destroy
                // it when a later AdMob ad arrives.
                NativeAd nativeAd = new NativeAd(context, adUnitK);
                AdStateHolder.facebookNativeAd = nativeAd;
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new AdLoadCallback(this, 6)).build());
                break;
            case 4:
                // Binds the max_big_native layout; the title, body, icon and button ids come from
                // the adapter library's R class and the rest from the app's own resources.
                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(com.ellanex.militaryskinforminecraft.R.layout.max_big_native).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(com.ellanex.militaryskinforminecraft.R.id.advertiser_textView).setIconImageViewId(R.id.icon_image_view).setMediaContentViewGroupId(com.ellanex.militaryskinforminecraft.R.id.media_view_container).setOptionsContentViewGroupId(com.ellanex.militaryskinforminecraft.R.id.ad_options_view).setCallToActionButtonId(R.id.cta_button).build();
                AdStateHolder.maxNativeAdView = new MaxNativeAdView(binder, context);
                // The loader and ad view are kept static so AdmobNativeLoadListener can later
                // destroy the loaded ad through this same loader.
                AdStateHolder.maxNativeAdLoader = new MaxNativeAdLoader(adUnitK, context);
                // Revenue events go to an AdCallbacks of kind 0 and load events to a
                // NativeAdCallback of kind 6, each built around this listener.
                AdStateHolder.maxNativeAdLoader.setRevenueListener(new AdCallbacks(this, 0));
                AdStateHolder.maxNativeAdLoader.setNativeAdListener(new NativeAdCallback(this, 6));
                AdStateHolder.maxNativeAdLoader.loadAd(AdStateHolder.maxNativeAdView);
                break;
            case 3:
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                Bundle extras = new Bundle();
                extras.putString("zone_id", adUnitK);
                adRequestBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, extras);
                // An MREC-size view is added to the container before loadNextAd and kept in
                // AdStateHolder so AdmobNativeLoadListener can destroy it.
                AdStateHolder.appLovinAdView = new AppLovinAdView(AppLovinAdSize.MREC, context);
                container.addView(AdStateHolder.appLovinAdView);
                AdStateHolder.appLovinAdView.loadNextAd();
                break;
            case 2:
                // The loaded native ad goes to a FallbackNativeLoadListener and other ad events go
                // to a FallbackAdListener of kind 7. The request carries FacebookExtras with
                // native banner set for the mediation adapter.
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, adUnitK);
                adLoaderBuilder.forNativeAd(new FallbackNativeLoadListener(this));
                VideoOptions videoOptions = new VideoOptions.Builder().build();
                adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class, new FacebookExtras().setNativeBanner(true).build()).build();
                adLoaderBuilder.withAdListener(new FallbackAdListener(this, 7)).build().loadAd(adRequest);
                break;
            case 1:
                // Stored in AdStateHolder so AdmobNativeLoadListener finds it when a later AdMob
                // ad arrives; adUnitId is passed to loadBanner as the placement name.
                AdStateHolder.ironSourceBanner = IronSource.createBanner(context, ISBannerSize.RECTANGLE);
                // Inserted at index 0 with width MATCH_PARENT and height WRAP_CONTENT,
                // ahead of existing children.
                container.addView(AdStateHolder.ironSourceBanner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                IronSource.loadBanner(AdStateHolder.ironSourceBanner, adUnitK);
                break;
            case 0:
                // This branch calls loadNative on mediation.AdStateHolder, a class separate from
                // the app.ads AdStateHolder that the other branches write to.
                mediation.AdStateHolder.loadNative(context, container, adUnitK);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        // Every returned native ad is logged under the MyApplication tag, but only the first one
        // is shown.
        ArrayList<NativeAdDetails> nativeAdDetails = AdStateHolder.startAppNativeAd.getNativeAds();
        Iterator<NativeAdDetails> it = nativeAdDetails.iterator();
        while (it.hasNext()) {
            NativeAdDetails next = it.next();
            Log.d("MyApplication", next.toString());
        }
        NativeAdDetails firstAd = nativeAdDetails.get(0);
        // A null first element leaves the view as it was.
        if (firstAd != null) {
            TextView headline = view.findViewById(com.ellanex.militaryskinforminecraft.R.id.ad_headline);
            headline.setText(firstAd.getTitle());
            // Glide requests are bound to the activity; the secondary image URL fills the small
            // icon and the main image URL fills imgDetail.
            com.bumptech.glide.Glide.with(this.activity).load(firstAd.getSecondaryImageUrl()).into((ImageView) view.findViewById(com.ellanex.militaryskinforminecraft.R.id.ad_app_icon));
            com.bumptech.glide.Glide.with(this.activity).load(firstAd.getImageUrl()).into((ImageView) view.findViewById(com.ellanex.militaryskinforminecraft.R.id.imgDetail));
            TextView body = view.findViewById(com.ellanex.militaryskinforminecraft.R.id.ad_body);
            body.setText(firstAd.getDescription());
            ((Button) view.findViewById(com.ellanex.militaryskinforminecraft.R.id.ad_call_to_action)).setText(firstAd.isApp() ? "Install" : "Open");
            // Registered only after every field is filled, so the view handed to the SDK already
            // shows the ad.
            firstAd.registerViewForInteraction(view);
        }
    }
}
