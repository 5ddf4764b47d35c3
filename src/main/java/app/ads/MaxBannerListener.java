/*
 * Adds nothing to BannerAds: it passes the activity, layout, backup network and fallback id
 * straight to its constructor.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** The listener of a MAX banner (MaxAdView): see BannerAds. */
public class MaxBannerListener extends BannerAds {
    public MaxBannerListener(Activity activity, RelativeLayout layout, String backupAds, String fallbackId) {
        super(activity, layout, backupAds, fallbackId);
    }
}
