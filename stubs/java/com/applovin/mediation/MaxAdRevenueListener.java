// Stand-in for AppLovin MAX MaxAdRevenueListener: told when a shown ad earns.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
