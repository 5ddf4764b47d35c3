/*
 * Shows a newly loaded AdMob native ad in the container after releasing earlier ads kept in
 * AdStateHolder's static fields. It destroys the previous AdMob ad and then, depending on
 * adNetwork, the ad of one other network. It then stores the new ad, inflates the big native
 * layout, fills it through populateNativeAdView and makes it the container's only child.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.ellanex.militaryskinforminecraft.R;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public final class AdmobNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final String adNetwork;
    public final Activity activity;
    public final RelativeLayout container;

    public AdmobNativeLoadListener(Activity activity, RelativeLayout relativeLayout, String adNetwork) {
        this.adNetwork = adNetwork;
        this.activity = activity;
        this.container = relativeLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        com.google.android.gms.ads.nativead.NativeAd native_ad = AdStateHolder.admobNativeAd;
        if (native_ad != null) {
            native_ad.destroy();
        }
        String strE = this.adNetwork;
        // Throws NullPointerException for a null adNetwork; a name matching no case skips the
        // extra release.
        strE.getClass();
        switch (strE) {
            case "IRON":
                IronSourceBannerLayout banner = AdStateHolder.ironSourceBanner;
                if (banner != null) {
                    banner.isDestroyed();
                    break;
                }
                break;
            case "APPLOVIN-D":
                if (AdStateHolder.appLovinAdView != null) {
                    AdStateHolder.appLovinAdView.destroy();
                    break;
                }
                break;
            case "APPLOVIN-M":
                MaxAd maxAd = AdStateHolder.maxAd;
                if (maxAd != null) {
                    AdStateHolder.maxNativeAdLoader.destroy(maxAd);
                    break;
                }
                break;
            case "FACEBOOK":
                NativeAdBase nativeAdBase = AdStateHolder.facebookNativeAd;
                if (nativeAdBase != null) {
                    nativeAdBase.destroy();
                    break;
                }
                break;
        }
        // Kept statically so the next load through this listener destroys it first.
        AdStateHolder.admobNativeAd = nativeAd;
        // Inflated with a null parent, so the view receives its layout params only when it is
        // added to the container.
        NativeAdView nativeAdView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.admob_big_native, null);
        AdStateHolder.populateNativeAdView(nativeAd, nativeAdView);
        ViewGroup container = this.container;
        container.removeAllViews();
        container.addView(nativeAdView);
    }
}
