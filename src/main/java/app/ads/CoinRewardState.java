/*
 * Loads and plays one rewarded ad from the ad network the caller names. Every load* and show*
 * entry point leads to load, which makes a new CoinRewardState for that one request, gives it to
 * the network's SDK as its callback and keeps the SDK's ad object in it. The load callbacks call
 * loaded, which fills the shared static ready slot, or fail, which tries the backup network. play
 * empties ready and shows what it held, so a later show* plays the preloaded ad whatever network
 * it came from. The reward callbacks of all networks set the one static flag and do nothing else.
 */
package app.ads;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.util.Map;

/**
 * Rewarded ads: load* preload the network's rewarded ad, show* play the loaded one (or load it and
 * play it once loaded). A failed load brings the backup network's (backupId), whose own failure
 * ends there. When an SDK reports the reward, rewardEarned becomes true and the reward screen
 * credits the coins on its next onResume. An instance is the listener the SDK reports to.
 */
public final class CoinRewardState extends RewardedAdLoadCallback implements OnUserEarnedRewardListener,
        MaxRewardedAdListener, AppLovinAdLoadListener, AppLovinAdRewardListener, RewardedVideoListener,
        AdEventListener, VideoListener {
    /**
     * Shared by every instance and every network. Each reward callback sets it to true, and no
     * code in this class sets it back to false.
     */
    public static boolean rewardEarned;
    /** The loaded rewarded ad that show* plays. */
    static Object ready;

    final Activity activity;
    /**
     * The network name that fail loads next. It is null on the backup's own listener and on play's
     * listener, so for those fail does nothing.
     */
    final String backupAds;
    /**
     * Passed to the backup network's load as its ad id.
     */
    final String backupId;
    /**
     * True when the request came from show*. The ad then plays as soon as it loads, and a backup
     * load started by a failure plays too.
     */
    final boolean play;
    /** The SDK's ad object of this load (MAX, AppLovin, StartApp). */
    Object ad;

    CoinRewardState(Activity activity, String backupAds, String backupId, boolean play) {
        this.activity = activity;
        this.backupAds = backupAds;
        this.backupId = backupId;
        this.play = play;
    }

    /**
     * Preloads with play false, so the ad waits in ready until a show* call.
     */
    public static void loadAlienM(Activity a, String backupAds, String id, String backupId) {
        load(a, "ALIEN-M", id, backupAds, backupId, false);
    }

    public static void loadApplovinM(Activity a, String backupAds, String id, String backupId) {
        load(a, "APPLOVIN-M", id, backupAds, backupId, false);
    }

    public static void loadAlienV(Activity a, String backupAds, String id, String backupId) {
        load(a, "ALIEN-V", id, backupAds, backupId, false);
    }

    public static void loadAdmob(Activity a, String backupAds, String id, String backupId) {
        load(a, "ADMOB", id, backupAds, backupId, false);
    }

    public static void loadApplovinD(Activity a, String backupAds, String id, String backupId) {
        load(a, "APPLOVIN-D", id, backupAds, backupId, false);
    }

    public static void loadGoogleAds(Activity a, String backupAds, String id, String backupId) {
        load(a, "GOOGLE-ADS", id, backupAds, backupId, false);
    }

    // StartApp and IronSource take no id of their own; IronSource's is played by IronSource.showRewardedVideo.
    public static void loadStartApp(Activity a, String backupAds, String backupId) {
        load(a, "STARTAPP", null, backupAds, backupId, false);
    }

    public static void loadIronSource(Activity a, String backupAds, String backupId) {
        load(a, "IRON", null, backupAds, backupId, false);
    }

    public static void showApplovinM(Activity a, String backupAds, String id, String backupId) {
        show(a, "APPLOVIN-M", id, backupAds, backupId);
    }

    public static void showGoogleAds(Activity a, String backupAds, String id, String backupId) {
        show(a, "GOOGLE-ADS", id, backupAds, backupId);
    }

    public static void showAlienM(Activity a, String backupAds, String id, String backupId) {
        show(a, "ALIEN-M", id, backupAds, backupId);
    }

    public static void showAlienV(Activity a, String backupAds, String id, String backupId) {
        show(a, "ALIEN-V", id, backupAds, backupId);
    }

    public static void showApplovinD(Activity a, String backupAds, String id, String backupId) {
        show(a, "APPLOVIN-D", id, backupAds, backupId);
    }

    public static void showAdmob(Activity a, String backupAds, String id, String backupId) {
        show(a, "ADMOB", id, backupAds, backupId);
    }

    public static void showStartApp(Activity a, String backupAds, String backupId) {
        show(a, "STARTAPP", null, backupAds, backupId);
    }

    /**
     * Plays whatever is preloaded, even if it came from another network. For example, loadAdmob
     * followed by showApplovinM plays the AdMob ad. With nothing ready, it loads from network with
     * play true, so the ad plays on arrival.
     */
    static void show(Activity a, String network, String id, String backupAds, String backupId) {
        if (ready != null) play(a);
        else load(a, network, id, backupAds, backupId, true);
    }

    /**
     * Each call makes its own listener, so several loads can run at once, and the one that loads
     * last overwrites ready.
     */
    static void load(Activity a, String network, String id, String backupAds, String backupId, boolean play) {
        CoinRewardState listener = new CoinRewardState(a, backupAds, backupId, play);
        // A network name that matches no case loads nothing, and no failure callback follows.
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                // AdMob's load callback receives the RewardedAd itself, so listener.ad stays null
                // on this path.
                RewardedAd.load(a, id, AdStateHolder.request(network), listener);
                break;
            case "APPLOVIN-M":
            case "ALIEN-M":
            // A FACEBOOK name loads through MAX with the given id.
            case "FACEBOOK":
                MaxRewardedAd maxAd = MaxRewardedAd.getInstance(id, a);
                // Kept on the listener because onAdLoaded(MaxAd) puts this MaxRewardedAd, not the
                // MaxAd it receives, into ready, and play needs it to call showAd.
                listener.ad = maxAd;
                maxAd.setListener(listener);
                maxAd.loadAd();
                break;
            case "APPLOVIN-D":
            case "ALIEN-V":
                AppLovinIncentivizedInterstitial appLovinAd = AppLovinIncentivizedInterstitial.create(id, AppLovinSdk.getInstance(a));
                // adReceived puts this object into ready, so play can show it through
                // AppLovinIncentivizedInterstitial.show.
                listener.ad = appLovinAd;
                appLovinAd.preload(listener);
                break;
            case "IRON":
                // IronSource is neither preloaded here nor put into ready. The listener is
                // registered, and the video shows at once only when play is true.
                IronSource.setRewardedVideoListener(listener);
                if (play) IronSource.showRewardedVideo(id);
                break;
            case "STARTAPP":
                StartAppAd startAppAd = new StartAppAd(a);
                listener.ad = startAppAd;
                startAppAd.setVideoListener(listener);
                // The same instance takes the load result as AdEventListener and the completion
                // event as VideoListener, and the completion event sets rewardEarned.
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, listener);
                break;
        }
    }

    /** Plays the ready ad once. */
    static void play(Activity a) {
        Object ad = ready;
        // Cleared before showing, so a second show* finds ready empty and loads a new ad instead
        // of replaying this one.
        ready = null;
        // This listener has no backup and play is false. AdMob and AppLovin report this show's
        // reward to it, while MAX and StartApp report to the listener set when they loaded.
        CoinRewardState listener = new CoinRewardState(a, null, null, false);
        if (ad instanceof RewardedAd) ((RewardedAd) ad).show(a, listener);
        else if (ad instanceof MaxRewardedAd) ((MaxRewardedAd) ad).showAd();
        else if (ad instanceof AppLovinIncentivizedInterstitial) ((AppLovinIncentivizedInterstitial) ad).show(a, listener);
        else if (ad instanceof StartAppAd) ((StartAppAd) ad).showAd();
    }

    void loaded(Object ad) {
        ready = ad;
        // With play true the ad goes straight back out of ready and is shown, so it is not kept
        // for a later show*.
        if (play) play(activity);
    }

    void fail(boolean play) {
        // Uses backupId as the id and null for the backup's own backup, so a failure of the backup
        // ends the chain. The play flag carries over, so a show* request also plays the backup's
        // ad.
        if (backupAds != null) load(activity, backupAds, backupId, null, null, play);
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        loaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        fail(play);
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        rewardEarned = true;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // Stores the field ad, the MaxRewardedAd from load, rather than maxAd, because play tests
        // for MaxRewardedAd.
        loaded(ad);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        fail(play);
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward reward) {
        rewardEarned = true;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        loaded(ad);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        fail(play);
    }

    @Override
    public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> response) {
        rewardEarned = true;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        rewardEarned = true;
    }

    // IronSource fails on the user's tap, so the backup's ad plays.
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        fail(true);
    }

    @Override
    public void onReceiveAd(Ad startAppAd) {
        loaded(ad);
    }

    @Override
    public void onFailedToReceiveAd(Ad startAppAd) {
        fail(play);
    }

    @Override
    public void onVideoCompleted() {
        rewardEarned = true;
    }

    /**
     * Display and hide events change no state. The reward arrives through onUserRewarded.
     */
    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }
}
