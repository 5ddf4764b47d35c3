/*
 * Listens to an AdMob native ad request and, when it fails, asks AdHolder.backup to load the
 * backup network's native ad into the same layout.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The AdListener of an AdMob native request (AdmobNativeLoadListener shows the loaded ad): a failed
 * load brings the backup network's native ad. The fallback request takes no keywords.
 */
public class AdmobNativeListener extends AdListener {
    public final Activity activity;
    public final RelativeLayout layout;
    public final String backupAds;
    public final String fallbackId;

    public AdmobNativeListener(Activity activity, RelativeLayout layout, String backupAds, String fallbackId, String... keywords) {
        this.activity = activity;
        this.layout = layout;
        this.backupAds = backupAds;
        this.fallbackId = fallbackId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Nothing follows when backupAds is null, since backup checks it first.
        AdHolder.backup(activity, layout, backupAds, fallbackId);
    }
}
