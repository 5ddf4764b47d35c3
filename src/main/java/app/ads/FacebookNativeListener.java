/*
 * Turns a Facebook native-ad load event into a view added to the given layout, or passes the
 * layout to the backup network on error.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.ellanex.militaryskinforminecraft.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

/**
 * The listener of a Facebook native ad: AdStateHolder.facebookNativeAd's texts go into the layout
 * (in the startapp_medium_native layout); a failed load brings the backup network's native ad.
 */
public class FacebookNativeListener implements NativeAdListener {
    public final Activity activity;
    public final RelativeLayout layout;
    public final String backupAds;
    public final String fallbackId;

    public FacebookNativeListener(Activity activity, RelativeLayout layout, String backupAds, String fallbackId) {
        this.activity = activity;
        this.layout = layout;
        this.backupAds = backupAds;
        this.fallbackId = fallbackId;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Reads the ad from AdStateHolder.facebookNativeAd rather than from the ad argument, so
        // that field must hold the loaded native ad before this callback runs.
        NativeAdBase nativeAd = AdStateHolder.facebookNativeAd;
        // Inflated with no parent and then appended, so views already in layout stay in place.
        layout.addView(AdStateHolder.fill(activity.getLayoutInflater().inflate(R.layout.startapp_medium_native, null),
                nativeAd.getAdHeadline(), nativeAd.getAdBodyText(), nativeAd.getAdCallToAction()));
    }

    @Override
    public void onError(Ad ad, AdError error) {
        AdHolder.backup(activity, layout, backupAds, fallbackId);
    }

    /**
     * Media, click and impression events need no handling here.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
