// Stand-in for AppLovin MAX MaxAd: a loaded ad of an ad unit.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
