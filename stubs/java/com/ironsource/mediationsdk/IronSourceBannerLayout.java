// Stand-in for IronSource IronSourceBannerLayout: the banner view that IronSource.loadBanner fills.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public final class IronSourceBannerLayout extends FrameLayout {
    final ISBannerSize size;
    BannerListener listener;
    boolean destroyed;

    IronSourceBannerLayout(Activity a, ISBannerSize size) {
        super(a);
        this.size = size;
    }

    public void setBannerListener(BannerListener l) { listener = l; }
    public boolean isDestroyed() { return destroyed; }
}
