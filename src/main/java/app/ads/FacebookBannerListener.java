/*
 * Adds nothing to BannerAds: it passes the activity, layout, backup network and fallback id
 * straight to its constructor.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** The listener of a Facebook banner: see BannerAds. */
public class FacebookBannerListener extends BannerAds {
    public FacebookBannerListener(Activity activity, RelativeLayout layout, String backupAds, String fallbackId) {
        super(activity, layout, backupAds, fallbackId);
    }
}
