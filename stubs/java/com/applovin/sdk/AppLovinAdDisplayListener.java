// Stand-in for AppLovin AppLovinAdDisplayListener: told when a full-screen ad shows and closes.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);
    void adHidden(AppLovinAd ad);
}
