// Stand-in for IronSource ISBannerSize: a banner size in dp.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50), RECTANGLE = new ISBannerSize(300, 250);
    final int width, height;

    private ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
