/*
 * BannerAds unchanged; BannerAds.show stores it for ALIEN-M banners, whose failure then loads the
 * backup banner like the others.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** The listener of an ALIEN-M banner (mediation.AdStateHolder.bannerListener): see BannerAds. */
public class AlienNativeBannerListener extends BannerAds {
    public AlienNativeBannerListener(Activity activity, RelativeLayout layout, String backupAds, String fallbackId) {
        super(activity, layout, backupAds, fallbackId);
    }
}
