/*
 * BannerAds unchanged; BannerAds.show attaches it to APPLOVIN-D and ALIEN-V banners, so their load
 * failures bring the backup banner.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** The listener of an AppLovin banner (AppLovinAdView): see BannerAds. */
public class AppLovinBannerListener extends BannerAds {
    public AppLovinBannerListener(Activity activity, RelativeLayout layout, String backupAds, String fallbackId) {
        super(activity, layout, backupAds, fallbackId);
    }
}
