/*
 * MaxNativeListener unchanged: a loaded ad is stored and added to the layout, and a failed one
 * goes to AdHolder.backup with the same backup network and id.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import ads.MaxNativeListener;

/** The listener of an ALIEN-M native ad (mediation.AdStateHolder.nativeListener): a MAX native ad's. */
public class AlienMNativeListener extends MaxNativeListener {
    public AlienMNativeListener(Activity activity, RelativeLayout layout, String backupAds, String fallbackId) {
        super(activity, layout, backupAds, fallbackId);
    }
}
