// Stand-in for AppLovin AppLovinAd: a loaded ad of a zone.
package com.applovin.sdk;

public interface AppLovinAd {
    String getZoneId();
}
