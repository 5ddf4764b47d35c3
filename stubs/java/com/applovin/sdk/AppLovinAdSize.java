// Stand-in for AppLovin AppLovinAdSize: a banner size in dp.
package com.applovin.sdk;

public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize(320, 50), MREC = new AppLovinAdSize(300, 250);
    public final int width, height;

    private AppLovinAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
