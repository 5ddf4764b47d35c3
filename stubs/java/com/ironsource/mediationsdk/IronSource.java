// Stand-in for IronSource IronSource: banners load for a non-empty placement; the interstitial loads when init got a non-empty app key; a rewarded show with a placement reports the reward, then closes (an empty placement fails).
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    private static Activity activity;
    private static String appKey;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedListener;
    private static boolean interstitialReady;

    /**
     * Only keeps both for later calls; the real SDK starts initialising its networks here.
     */
    public static void init(Activity a, String key) {
        activity = a;
        appKey = key;
    }

    public static IronSourceBannerLayout createBanner(Activity a, ISBannerSize size) {
        return new IronSourceBannerLayout(a, size);
    }

    public static void loadBanner(IronSourceBannerLayout b, String placement) {
        MobileAds.load(placement, () -> {
            if (b.destroyed) return;
            MobileAds.fill(b, b.size.width, b.size.height);
            if (b.listener != null) b.listener.onBannerAdLoaded();
        }, () -> {
            if (!b.destroyed && b.listener != null) b.listener.onBannerAdLoadFailed(new IronSourceError(606, "No ads for placement \"" + placement + "\""));
        });
    }

    public static void destroyBanner(IronSourceBannerLayout b) {
        b.destroyed = true;
        b.removeAllViews();
    }

    public static void setInterstitialListener(InterstitialListener l) { interstitialListener = l; }
    public static boolean isInterstitialReady() { return interstitialReady; }

    public static void loadInterstitial() {
        MobileAds.load(appKey, () -> {
            interstitialReady = true;
            if (interstitialListener != null) interstitialListener.onInterstitialAdReady();
        }, () -> {
            if (interstitialListener != null) interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(508, "Init got no app key"));
        });
    }

    /**
     * Ignores the placement, and an unready call is silent where the real SDK reports a failed
     * show.
     */
    public static void showInterstitial(String placement) {
        if (!interstitialReady) return;
        interstitialReady = false;
        MobileAds.show(activity, () -> { }, () -> {
            if (interstitialListener != null) interstitialListener.onInterstitialAdClosed();
        });
    }

    public static void setRewardedVideoListener(RewardedVideoListener l) { rewardedListener = l; }
    /**
     * True for any non-empty key with no ad loaded, unlike the real check.
     */
    public static boolean isRewardedVideoAvailable() { return appKey != null && !appKey.isEmpty(); }

    public static void showRewardedVideo(String placement) {
        MobileAds.load(placement, () -> MobileAds.show(activity, () -> {
            if (rewardedListener != null) rewardedListener.onRewardedVideoAdRewarded(new Placement(placement));
        }, () -> {
            if (rewardedListener != null) rewardedListener.onRewardedVideoAdClosed();
        }), () -> {
            if (rewardedListener != null) rewardedListener.onRewardedVideoAdShowFailed(new IronSourceError(509, "Placement is empty"));
        });
    }
}
