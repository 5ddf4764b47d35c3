// Stand-in for Audience Network AdSize: a banner size in dp.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(320, 50), RECTANGLE_HEIGHT_250 = new AdSize(300, 250);
    final int width, height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
