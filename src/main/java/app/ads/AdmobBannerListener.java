/*
 * BannerAds unchanged, built by show for ADMOB banners; it keeps the keywords so that an ADMOB
 * backup banner uses them too.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** The listener of an AdMob banner (AdView): see BannerAds. */
public class AdmobBannerListener extends BannerAds {
    public AdmobBannerListener(Activity activity, RelativeLayout layout, String backupAds, String fallbackId, String... keywords) {
        super(activity, layout, backupAds, fallbackId, keywords);
    }
}
