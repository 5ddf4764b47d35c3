/*
 * Runs a screen where the user earns coins by watching a rewarded ad. onCreate preloads a rewarded
 * ad and fills the layAds container with a banner or native ad, both chosen by
 * AppConfig.adNetwork. GETCOIN shows the preloaded ad and then calls grantReward. Coins are
 * credited either in grantReward or in onResume, depending on whether AppConfig.adSource is
 * "ALIEN-V". The balance lives in AppConfig.coins, is saved as the "id" int in the "Settings"
 * preferences and is mirrored in coinsText, and both credit paths reset
 * CoinRewardState.rewardEarned.
 */
package com.ellanex.skincraft.ui.old;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.ellanex.militaryskinforminecraft.R;
import com.ironsource.mediationsdk.IronSource;

import listeners.SearchClickListener;

import app.ads.CoinRewardState;
import app.ads.BannerAds;
import app.ads.AdHolder;

import config.AppConfig;

public class RewardActivity extends AppCompatActivity {

    /**
     * Bound to R.id.txtCoins in onCreate after the ad preload; grantReward and onResume write the
     * balance into it, so neither may run before onCreate has assigned it.
     */
    public TextView coinsText;

    /**
     * Shows the rewarded ad preloaded in onCreate for the current adNetwork. "UNITY" shows no ad
     * and only calls grantReward.
     */
    public void GETCOIN(View view) {
        // Matched on adNetwork, the same key onCreate used to preload, so each network shows the
        // ad type loaded for it; a value with no case here shows nothing and grants nothing.
        switch (AppConfig.adNetwork) {
            case "ADMOB": {
                CoinRewardState.showAdmob(this, AppConfig.adSource, AppConfig.rewardedKey, AppConfig.rewardedId);
                // grantReward runs as soon as the show call returns, not after the ad closes; it
                // only credits when adSource is "ALIEN-V", so for other sources the credit waits
                // for onResume.
                grantReward();
                break;
            }
            case "FACEBOOK":
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB": {
                CoinRewardState.showApplovinM(this, AppConfig.adSource, AppConfig.rewardedKey, AppConfig.rewardedId);
                grantReward();
                break;
            }
            case "UNITY": {
                grantReward();
                break;
            }
            case "IRON": {
                String appKey = AppConfig.adSource;
                String instanceId = AppConfig.rewardedId;
                try {
                    // Shows the IronSource video, then requests the next one with the
                    // three-argument loader so a later click has an ad ready; an exception from
                    // either call is printed and the grant below still runs.
                    IronSource.showRewardedVideo(instanceId);
                    CoinRewardState.loadIronSource(this, appKey, instanceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                grantReward();
                break;
            }
            case "STARTAPP": {
                CoinRewardState.showStartApp(this, AppConfig.adSource, AppConfig.rewardedId);
                grantReward();
                break;
            }
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB": {
                CoinRewardState.showApplovinD(this, AppConfig.adSource, AppConfig.rewardedKey, AppConfig.rewardedId);
                grantReward();
                break;
            }
            case "GOOGLE-ADS": {
                CoinRewardState.showGoogleAds(this, AppConfig.adSource, AppConfig.rewardedKey, AppConfig.rewardedId);
                grantReward();
                break;
            }
            case "ALIEN-M": {
                CoinRewardState.showAlienM(this, AppConfig.adSource, AppConfig.rewardedKey, AppConfig.rewardedId);
                grantReward();
                break;
            }
            case "ALIEN-V": {
                CoinRewardState.showAlienV(this, AppConfig.adSource, AppConfig.rewardedKey, AppConfig.rewardedId);
                grantReward();
                break;
            }
        }
    }

    /**
     * Adds 100 coins when adSource is "ALIEN-V", so a balance of 250 becomes 350, then saves it
     * under "id" in the "Settings" preferences and refreshes coinsText. For any other source it
     * changes nothing and leaves crediting to onResume.
     */
    public final void grantReward() {
        if (AppConfig.adSource.equals("ALIEN-V")) {
            // Clearing the flag here keeps onResume from seeing a leftover reward; onResume also
            // clears it for this source without crediting.
            CoinRewardState.rewardEarned = false;
            AppConfig.coins = AppConfig.coins + 100;
            SharedPreferences sharedPreferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("id", AppConfig.coins);
            // apply writes in the background; AppConfig.coins already holds the new value, so the
            // view update below does not wait on disk.
            editor.apply();
            coinsText.setText(AppConfig.coins + "");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        TextView videoText = findViewById(R.id.txtVideo);
        TextView surveyText = findViewById(R.id.txtSurvey);
        String videoTitle = "Video (100) Coins";
        videoText.setText(videoTitle);
        ((ImageView) findViewById(R.id.imgHover4)).setOnClickListener(new SearchClickListener(this, 13));
        ImageView coinImage = findViewById(R.id.imgCoins);
        Glide.with(this).load("file:///android_asset/euro.gif").into(coinImage);

        // Preloads the rewarded ad that GETCOIN will show. "UNITY" has no case here, matching
        // GETCOIN, where it shows no ad. IronSource is loaded with two arguments, unlike the
        // three-argument reload in GETCOIN.
        switch (AppConfig.adNetwork) {
            case "ADMOB": {
                CoinRewardState.loadAdmob(this, AppConfig.adSource, AppConfig.rewardedKey, AppConfig.rewardedId);
                break;
            }
            case "FACEBOOK":
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB": {
                CoinRewardState.loadApplovinM(this, AppConfig.adSource, AppConfig.rewardedKey, AppConfig.rewardedId);
                break;
            }
            case "IRON": {
                CoinRewardState.loadIronSource(this, AppConfig.adSource, AppConfig.rewardedId);
                break;
            }
            case "STARTAPP": {
                CoinRewardState.loadStartApp(this, AppConfig.adSource, AppConfig.rewardedId);
                break;
            }
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB": {
                CoinRewardState.loadApplovinD(this, AppConfig.adSource, AppConfig.rewardedKey, AppConfig.rewardedId);
                break;
            }
            case "GOOGLE-ADS": {
                CoinRewardState.loadGoogleAds(this, AppConfig.adSource, AppConfig.rewardedKey, AppConfig.rewardedId);
                break;
            }
            case "ALIEN-M": {
                CoinRewardState.loadAlienM(this, AppConfig.adSource, AppConfig.rewardedKey, AppConfig.rewardedId);
                break;
            }
            case "ALIEN-V": {
                CoinRewardState.loadAlienV(this, AppConfig.adSource, AppConfig.rewardedKey, AppConfig.rewardedId);
                break;
            }
        }
        coinsText = findViewById(R.id.txtCoins);
        coinsText.setText(AppConfig.coins + "");
        // The survey card is hidden on every launch, so only the video option is offered.
        CardView surveyCard = findViewById(R.id.cdSurvey);
        surveyCard.setVisibility(View.GONE);
        RelativeLayout reActivity = findViewById(R.id.layAds);
        // Fills layAds for the same network. Where bannerMode is checked, "1" gives a banner and
        // any other value gives a native ad from AdHolder. ALIEN-V, IRON, APPLOVIN-D and
        // GOOGLE-ADS always get a banner. The -NB variants and UNITY have no case, so the
        // container stays empty for them.
        switch (AppConfig.adNetwork) {
            case "ALIEN-M": {
                if (AppConfig.bannerMode.equals("1")) {
                    BannerAds.showAlienM(this, reActivity, AppConfig.adSource, AppConfig.bannerKey);
                } else {
                    AdHolder.showAlienM(this, reActivity, AppConfig.adSource, AppConfig.nativeKey, AppConfig.nativeId);
                }
                break;
            }
            case "ALIEN-V": {
                BannerAds.showAlienV(this, reActivity, AppConfig.adSource, AppConfig.bannerId, AppConfig.bannerKey);
                break;
            }
            case "FACEBOOK": {
                if (AppConfig.bannerMode.equals("1")) {
                    BannerAds.showFacebook(this, reActivity, AppConfig.adSource, AppConfig.bannerId, AppConfig.bannerKey);
                } else {
                    AdHolder.showFacebook(this, reActivity, AppConfig.adSource, AppConfig.nativeKey, AppConfig.nativeId);
                }

                break;
            }
            case "IRON": {
                BannerAds.showIronSource(this, reActivity, AppConfig.adSource, AppConfig.bannerId, AppConfig.bannerKey);
                break;
            }
            case "ADMOB": {
                if (AppConfig.bannerMode.equals("1")) {
                    // The AdMob banner and native calls both take the five admobExtra values along
                    // with the ids.
                    BannerAds.showAdmob(this, reActivity, AppConfig.adSource, AppConfig.bannerId, AppConfig.bannerKey, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                } else {
                    AdHolder.showAdmob(this, reActivity, AppConfig.adSource, AppConfig.nativeKey, AppConfig.nativeId, AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }

                break;
            }
            case "APPLOVIN-M": {
                if (AppConfig.bannerMode.equals("1")) {
                    BannerAds.showApplovinM(this, reActivity, AppConfig.adSource, AppConfig.bannerId, AppConfig.bannerKey);
                } else {
                    AdHolder.showApplovinM(this, reActivity, AppConfig.adSource, AppConfig.nativeKey, AppConfig.nativeId);
                }

                break;
            }
            case "APPLOVIN-D": {
                BannerAds.showApplovinD(this, reActivity, AppConfig.adSource, AppConfig.bannerId, AppConfig.bannerKey);
                break;
            }
            case "GOOGLE-ADS": {
                BannerAds.showGoogleAds(this, reActivity, AppConfig.adSource, AppConfig.bannerId, AppConfig.bannerKey);
                break;
            }
            case "STARTAPP": {
                if (AppConfig.bannerMode.equals("1")) {
                    BannerAds.showStartApp(this, reActivity, AppConfig.adSource, AppConfig.bannerKey);
                } else {
                    AdHolder.showStartApp(this, reActivity, AppConfig.adSource, AppConfig.nativeId);
                }

                break;
            }
        }
    }

    @Override
    public final void onResume() {
        // For "ALIEN-V", grantReward has already added the coins, so the flag is only reset here;
        // crediting again would double the reward.
        if (AppConfig.adSource.equals("ALIEN-V")) {
            CoinRewardState.rewardEarned = false;
        } else {
            // Credit coins earned while the rewarded ad was showing
            if (CoinRewardState.rewardEarned) {
                // The flag is reset before crediting, so a later onResume with no new reward adds
                // nothing; for example, 40 coins become 140 once and then stay at 140.
                CoinRewardState.rewardEarned = false;
                AppConfig.coins = AppConfig.coins + 100;
                SharedPreferences sharedPreferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("id", AppConfig.coins);
                editor.apply();
                coinsText.setText(AppConfig.coins + "");
            }
        }
        // super.onResume runs after the credit, so the balance and view are already updated when
        // the activity finishes resuming.
        super.onResume();
    }
}
