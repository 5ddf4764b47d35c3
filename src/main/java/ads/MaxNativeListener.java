/*
 * Receives the outcome of a MAX native ad load. On success it records the ad in
 * AdStateHolder.maxAd and adds the delivered view to the layout. On failure it hands the same
 * layout, backup network and id to AdHolder.backup.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ads.AdHolder;
import app.ads.AdStateHolder;

/**
 * The listener of a MAX native ad: the loaded ad goes into the layout and AdStateHolder.maxAd; a
 * failed load brings the backup network's native ad (AdHolder.backup).
 */
public class MaxNativeListener extends MaxNativeAdListener {
    public final Activity activity;
    public final RelativeLayout layout;
    public final String backupAds;
    public final String fallbackId;

    public MaxNativeListener(Activity activity, RelativeLayout layout, String backupAds, String fallbackId) {
        this.activity = activity;
        this.layout = layout;
        this.backupAds = backupAds;
        this.fallbackId = fallbackId;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        // Overwrites the previous value, so only the latest loaded MAX native ad is kept there.
        AdStateHolder.maxAd = ad;
        layout.addView(view);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // When backupAds is null, AdHolder.backup does nothing and the failure stops here.
        AdHolder.backup(activity, layout, backupAds, fallbackId);
    }
}
