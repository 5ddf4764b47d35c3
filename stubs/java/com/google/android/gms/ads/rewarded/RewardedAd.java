// Stand-in for Google Mobile Ads RewardedAd: loads for a non-empty unit id; show covers the activity with the "Ad" placeholder, reports the reward, then closes it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    public static void load(Context c, String unitId, AdRequest request, RewardedAdLoadCallback callback) {
        MobileAds.load(unitId, () -> callback.onAdLoaded(new RewardedAd()),
                () -> callback.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty")));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The reward is always 1 of type "reward", given on opening, not after watching.
        MobileAds.show(activity, () -> listener.onUserEarnedReward(new RewardItem(1, "reward")), () -> { });
    }
}
