/*
 * Offers a rewarded video worth 100 coins and shows the running coin total. onCreate preloads a
 * rewarded ad for AppConfig.selectedAds through CoinRewardState, shows the total, hides the survey
 * card and fills layAds; GETCOIN later shows the ad for the same value. Coins are credited along
 * two paths that share CoinRewardState.rewardEarned: addCoins right after GETCOIN when backupAds
 * is "ALIEN-V", and onResume for any other backupAds once rewardEarned is true. Both add 100 to
 * AppConfig.coins and save it under "id" in the "Settings" preferences that MainActivityNew reads
 * at startup.
 */
package com.ellanex.skincraft.ui.newui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.ellanex.militaryskinforminecraft.R;
import com.ironsource.mediationsdk.IronSource;

import app.ads.AdHolder;
import app.ads.BannerAds;
import app.ads.CoinRewardState;

import w3.RewardBackClickListener;

import z3.AppConfig;

public class RewardActivityNew extends AppCompatActivity {

    /**
     * Assigned in onCreate; GETCOIN clicks and onResume both come after that, so addCoins and
     * onResume find it set.
     */
    public TextView coinsText;

    /**
     * The -NB values share their base network's call and FACEBOOK uses the ApplovinM call. UNITY
     * shows nothing but still reaches addCoins. Any unlisted value hits default and returns
     * without calling it.
     */
    public void GETCOIN(View view) {

        // Whenever this switch breaks rather than returns, addCoins follows, and addCoins decides
        // from backupAds alone whether to credit.
        switch (AppConfig.selectedAds) {
            case "APPLOVIN-M-NB":
            case "APPLOVIN-M":
                CoinRewardState.showApplovinM(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "GOOGLE-ADS":
                CoinRewardState.showGoogleAds(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "ALIEN-M":
                CoinRewardState.showAlienM(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "ALIEN-V":
                CoinRewardState.showAlienV(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "FACEBOOK":
                CoinRewardState.showApplovinM(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "APPLOVIN-D-NB":
            case "APPLOVIN-D":
                CoinRewardState.showApplovinD(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
        case "ADMOB":
                CoinRewardState.showAdmob(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "IRON":
                // backupAds and rewardedBackupId serve as the id and placement: the video is shown
                // for that placement, then loadIronSource gets the same pair.
                String iisId= AppConfig.backupAds;
                String iisPlac=AppConfig.rewardedBackupId;

                // An exception from either call is printed and swallowed, and the break still
                // leads to addCoins.
                try {
                    IronSource.showRewardedVideo(iisPlac);
                    CoinRewardState.loadIronSource(RewardActivityNew.this, iisId, iisPlac);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case "STARTAPP":
                CoinRewardState.showStartApp(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedBackupId);
                break;
            case "UNITY":
                break;
            default:
                // unknown network: no coins
                return;
        }

        addCoins();

    }

    /**
     * Credits 100 coins only when backupAds equals "ALIEN-V" and otherwise does nothing, leaving
     * the credit to onResume. It also clears rewardEarned; onResume never credits for that value
     * either. With 250 coins the total becomes 350, is saved under "id" and shown as "350".
     */
    public final void addCoins() {

        if (AppConfig.backupAds.equals("ALIEN-V")) {
            CoinRewardState.rewardEarned = false;
            AppConfig.coins += 100;

            SharedPreferences settings = getSharedPreferences("Settings",
                    MODE_PRIVATE);

            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("id", AppConfig.coins);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later getInt in this process already sees the new total.
            editor.apply();

            coinsText.setText("" + AppConfig.coins);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_new);
        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        // The toolbar arrow and imgHover4 both use RewardBackClickListener, told apart by 0 and 1.
        toolbar.setNavigationOnClickListener(new RewardBackClickListener(this, 0));
        setTitle(getString(R.string.reward));
        TextView txtVideo = findViewById(R.id.txtVideo);
        TextView txtSurvey = findViewById(R.id.txtSurvey);
        // The label hard-codes 100, the amount addCoins and onResume add.
        txtVideo.setText("Video (100) " + getString(R.string.coins_text));

        ImageView image = findViewById(R.id.imgHover4);
        image.setOnClickListener(new RewardBackClickListener(this, 1));

        // Preloads the rewarded ad that GETCOIN shows for the same value: -NB values use their
        // base network's loader and FACEBOOK the ApplovinM one. Values without a case, UNITY
        // included, load nothing.
        switch (AppConfig.selectedAds) {
            case "APPLOVIN-M":
                CoinRewardState.loadApplovinM(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "APPLOVIN-M-NB":
                CoinRewardState.loadApplovinM(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "FACEBOOK":
                CoinRewardState.loadApplovinM(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "APPLOVIN-D":
                CoinRewardState.loadApplovinD(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "APPLOVIN-D-NB":
                CoinRewardState.loadApplovinD(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "ALIEN-M":
                CoinRewardState.loadAlienM(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "ALIEN-V":
                CoinRewardState.loadAlienV(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "GOOGLE-ADS":
                CoinRewardState.loadGoogleAds(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "STARTAPP":
                CoinRewardState.loadStartApp(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedBackupId);
                break;
            case "IRON":
                CoinRewardState.loadIronSource(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedBackupId);
                break;
            case "ADMOB":
                CoinRewardState.loadAdmob(RewardActivityNew.this,
                        AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;

        }

        coinsText = findViewById(R.id.txtCoins);
        // The initial text has a leading space; updates from addCoins and onResume write the bare
        // number.
        coinsText.setText(" " + AppConfig.coins);

        CardView surveyCard = findViewById(R.id.cdSurvey);
        // The survey card is hidden on every launch.
        surveyCard.setVisibility(View.GONE);

        RelativeLayout layAds = findViewById(R.id.layAds);
        // bannerStyle "1" uses BannerAds, anything else AdHolder; the -NB values and any value
        // without a case place no ad.
        switch (AppConfig.selectedAds) {
            case "ALIEN-M":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showAlienM(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerBackupId);
                } else {
                    AdHolder.showAlienM(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeId, AppConfig.nativeBackupId);
                }
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showApplovinM(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                } else {
                    AdHolder.showApplovinM(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeId, AppConfig.nativeBackupId);
                }
                break;
            case "STARTAPP":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showStartApp(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerBackupId);
                } else {
                    AdHolder.showStartApp(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeBackupId);
                }
                break;
            case "FACEBOOK":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showFacebook(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                } else {
                    AdHolder.showFacebook(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeId, AppConfig.nativeBackupId);
                }
                break;
            case "ALIEN-V":
                BannerAds.showAlienV(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                break;
            case "IRON":
                BannerAds.showIronSource(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                break;
            case "ADMOB":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showAdmob(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId,
                            AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                } else {
                    AdHolder.showAdmob(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeId, AppConfig.nativeBackupId,
                            AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }
                break;
            case "APPLOVIN-D":
                BannerAds.showApplovinD(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                break;
            case "GOOGLE-ADS":
                BannerAds.showGoogleAds(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                break;
        }


    }

    /**
     * Runs on first display and whenever this screen returns to the foreground, for example after
     * an activity covering it closes; that is when a reward flagged in CoinRewardState is
     * credited.
     */
    @Override
    public final void onResume() {

        // For backupAds "ALIEN-V" the flag is only cleared, because addCoins is the path that
        // credits that value; this keeps a set flag from adding a second 100.
        if (AppConfig.backupAds.equals("ALIEN-V")) {
            CoinRewardState.rewardEarned = false;
        } else if (CoinRewardState.rewardEarned) {

            CoinRewardState.rewardEarned = false;
            // The flag is cleared before crediting, so a later resume without a new reward adds
            // nothing. With rewardEarned true and 250 coins, 350 is saved and shown.
            AppConfig.coins += 100;

            SharedPreferences settings = getSharedPreferences("Settings",
                    MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("id", AppConfig.coins);
            editor.apply();

            coinsText.setText("" + AppConfig.coins);
        }

        // The base onResume runs only after any credit has been saved and shown.
        super.onResume();
    }

}
