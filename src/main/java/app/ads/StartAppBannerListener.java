/*
 * Adds nothing to BannerAds: it passes the activity, layout, backup network and fallback id
 * straight to its constructor.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** The listener of a StartApp banner (Mrec): see BannerAds. */
public class StartAppBannerListener extends BannerAds {
    public StartAppBannerListener(Activity activity, RelativeLayout layout, String backupAds, String fallbackId) {
        super(activity, layout, backupAds, fallbackId);
    }
}
