// Stand-in for AppLovin AppLovinAdRewardListener: told the reward of a shown rewarded ad.
package com.applovin.sdk;

import java.util.Map;

/**
 * Only the verified callback exists here; the real listener also has the over-quota, rejected and
 * validation-failed callbacks.
 */
public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, Map<String, String> response);
}
