// Stand-in for AppLovin MAX MaxAdFormat: a banner format and its size in dp.
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50), MREC = new MaxAdFormat(300, 250);
    public final int width, height;

    private MaxAdFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
