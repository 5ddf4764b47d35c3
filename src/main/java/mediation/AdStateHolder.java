/*
 * Each load call first replaces the matching static listener with a fresh one. It then creates the
 * ad and attaches a new instance of this class as the SDK listener. Every callback reads the
 * static field when it fires, so a listener assigned after the load call wins. Two overlapping
 * loads of the same kind both report to whichever listener was set last, since the fields are
 * shared by all loads.
 */
package mediation;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ads.AdHolder;
import app.ads.AlienMNativeListener;
import app.ads.AlienNativeBannerListener;

/**
 * The ALIEN-M network (on the MAX SDK): its banner or native ad into a layout. Callers set
 * bannerListener / nativeListener right after the load call (the load sets one with no backup), so
 * an instance of this class is the SDK's listener and hands each callback to the field's listener
 * as it is when the callback fires.
 */
public class AdStateHolder extends MaxNativeAdListener implements MaxAdViewAdListener {
    /**
     * Shared by every banner load. Only onAdLoaded and onAdLoadFailed read it, and nothing clears
     * it.
     */
    public static MaxAdViewAdListener bannerListener;
    public static MaxNativeAdListener nativeListener;

    public static void loadBanner(Activity a, RelativeLayout l, String id) {
        bannerListener = new AlienNativeBannerListener(a, l, null, null);
        // Requests the MREC (medium rectangle) format.
        MaxAdView view = new MaxAdView(id, MaxAdFormat.MREC, a);
        view.setListener(new AdStateHolder());
        // Added to the layout before loading, so the view stays in the layout even when its load
        // fails.
        l.addView(view);
        view.loadAd();
    }

    public static void loadNative(Activity a, RelativeLayout l, String id) {
        nativeListener = new AlienMNativeListener(a, l, null, null);
        AdHolder.loadMax(a, id, new AdStateHolder());
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        nativeListener.onNativeAdLoaded(view, ad);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        nativeListener.onNativeAdLoadFailed(adUnitId, error);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        bannerListener.onAdLoaded(ad);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        bannerListener.onAdLoadFailed(adUnitId, error);
    }

    /**
     * Display and hide events are dropped; only load success and failure reach the held listeners.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }
}
