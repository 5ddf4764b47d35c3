// Stand-in for StartApp Mrec: the 300x250 banner (loading as in Banner).
package com.startapp.sdk.ads.banner;

import android.content.Context;

public final class Mrec extends Banner {
    public Mrec(Context c, BannerListener l) {
        super(c, l, 300, 250);
    }
}
