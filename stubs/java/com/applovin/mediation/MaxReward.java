// Stand-in for AppLovin MAX MaxReward: the reward a rewarded ad gave.
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();
    String getLabel();
}
