/*
 * Adds nothing to BannerAds; show creates it for GOOGLE-ADS banners, so a failed load falls back
 * to backupAds with fallbackId.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** The listener of an Ad Manager banner (GOOGLE-ADS): see BannerAds. */
public class AdManagerBannerListener extends BannerAds {
    public AdManagerBannerListener(Activity activity, RelativeLayout layout, String backupAds, String fallbackId) {
        super(activity, layout, backupAds, fallbackId);
    }
}
