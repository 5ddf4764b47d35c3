/*
 * Forwards a loaded AdMob native ad to a new AdmobNativeLoadListener built from the owner's
 * activity, container and adNetwork.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Shows StartAppAdListener's AdMob fallback native ad in its container, as AdmobNativeLoadListener does. */
public class FallbackNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Read when the ad loads, not when this listener is made.
     */
    public final StartAppAdListener owner;

    public FallbackNativeLoadListener(StartAppAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        new AdmobNativeLoadListener(owner.activity, owner.container, owner.adNetwork).onNativeAdLoaded(nativeAd);
    }
}
