/*
 * Sets up the main screen and starts the session's ad setup. onCreate restores the saved coin
 * total into AppConfig.coins, requests storage write permission when it is missing, and shows
 * SkinsFragment in frameFragment. It then runs three ad steps keyed on AppConfig.selectedAds: the
 * generic AdNetworkInit.initialize, a network-specific AdBannerLoader init, and a switch that
 * places a banner or native ad and preloads interstitial and rewarded ads. Three cards get
 * MainTabClickListener instances, and OPENCOIN opens RewardActivityNew, which updates the same
 * AppConfig.coins and saved key.
 */
package com.ellanex.skincraft.ui.newui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import permission.PermissionHelper;

import com.bumptech.glide.Glide;
import com.ellanex.militaryskinforminecraft.R;

import app.ads.AdBannerLoader;
import app.ads.AdEventLogger;
import app.ads.AdHolder;
import app.ads.AdNetworkInit;
import app.ads.BannerAds;
import app.ads.CoinRewardState;

import fragments.SkinsFragment;

import w3.MainTabClickListener;

import z3.AppConfig;

public class MainActivityNew extends AppCompatActivity {

    /**
     * Looked up at the end of onCreate and null before that; each card gets its own
     * MainTabClickListener index.
     */
    public CardView skinsCard, addonsCard, mapsCard;
    /**
     * Built directly as a BackStackRecord on the support FragmentManager, the transaction type
     * that beginTransaction also returns.
     */
    public BackStackRecord fragmentTransaction;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // Reads the private "Settings" file under key "id", the key RewardActivityNew writes after
        // each reward. When nothing is stored yet, the current AppConfig.coins value is kept as
        // the default. A saved 300 yields 300 whatever that default was.
        AppConfig.coins = getSharedPreferences("Settings", MODE_PRIVATE).getInt("id", AppConfig.coins);

        // Any result other than PERMISSION_GRANTED requests the permission with code 112, which the
        // permission result carries back. The launchMode "2" call runs only when it is granted, so
        // it is skipped on any launch that still has to ask.
        if (PermissionHelper.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 112);
        } else if (AppConfig.launchMode.equals("2")) {
            Glide.getPhotoCacheDir(MainActivityNew.this, AppConfig.launchValue);
        }

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Each onCreate, including one after a configuration change, replaces whatever is in
        // frameFragment with a fresh SkinsFragment; commit schedules the change instead of running
        // it immediately.
        fragmentTransaction = new BackStackRecord(fragmentManager);
        fragmentTransaction.replace(R.id.frameFragment, new SkinsFragment());
        fragmentTransaction.commit();

        // Runs for every selectedAds value, known or not; the switch below adds a network-specific
        // init taking backupAds and initBackupId, plus appKey for two networks.
        AdNetworkInit.initialize(MainActivityNew.this, AppConfig.selectedAds);

        // Each -NB value reuses its base network's init call; a value with no case gets only the
        // generic initialize above.
        switch (AppConfig.selectedAds) {
            case "APPLOVIN-M":
                AdBannerLoader.initApplovinM(MainActivityNew.this, AppConfig.backupAds, AppConfig.initBackupId);
                break;
            case "APPLOVIN-D":
                AdBannerLoader.initApplovinD(MainActivityNew.this, AppConfig.backupAds, AppConfig.initBackupId);
                break;
            case "ALIEN-M":
                AdBannerLoader.initAlienM(MainActivityNew.this, AppConfig.backupAds, AppConfig.initBackupId);
                break;
            case "ALIEN-V":
                AdBannerLoader.initAlienV(MainActivityNew.this, AppConfig.backupAds, AppConfig.initBackupId);
                break;
            case "FACEBOOK":
                AdBannerLoader.initFacebook(MainActivityNew.this, AppConfig.backupAds, AppConfig.initBackupId);
                break;
            case "IRON":
                AdBannerLoader.initIronSource(MainActivityNew.this, AppConfig.backupAds, AppConfig.appKey, AppConfig.initBackupId);
                break;
            case "STARTAPP":
                AdBannerLoader.initStartApp(MainActivityNew.this, AppConfig.backupAds, AppConfig.appKey, AppConfig.initBackupId);
                break;
            case "ADMOB":
                AdBannerLoader.initAdmob(MainActivityNew.this, AppConfig.backupAds, AppConfig.initBackupId);
                break;
            case "GOOGLE-ADS":
                AdBannerLoader.initGoogleAds(MainActivityNew.this, AppConfig.backupAds, AppConfig.initBackupId);
                break;

            case "APPLOVIN-M-NB":
                AdBannerLoader.initApplovinM(MainActivityNew.this, AppConfig.backupAds, AppConfig.initBackupId);
                break;
            case "APPLOVIN-D-NB":
                AdBannerLoader.initApplovinD(MainActivityNew.this, AppConfig.backupAds, AppConfig.initBackupId);
                break;

        }


        // For each network this fills layAds and preloads an interstitial through AdEventLogger
        // and a rewarded ad through CoinRewardState. For networks offering both ad kinds,
        // bannerStyle "1" picks BannerAds and any other value AdHolder's native ad; a value with
        // no case does none of this.
        RelativeLayout layAds = findViewById(R.id.layAds);
        switch (AppConfig.selectedAds) {
            case "ALIEN-M":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showAlienM(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerBackupId);
                } else {
                    AdHolder.showAlienM(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeId, AppConfig.nativeBackupId);
                }
                // These rewarded preloads repeat the calls RewardActivityNew.onCreate makes for
                // the same value, so a rewarded ad is requested here and again when that screen
                // opens.
                AdEventLogger.loadAlienM(MainActivityNew.this, AppConfig.backupAds, AppConfig.interstitialId, AppConfig.interstitialBackupId);
                CoinRewardState.loadAlienM(MainActivityNew.this, AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showApplovinM(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                } else {
                    AdHolder.showApplovinM(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeId, AppConfig.nativeBackupId);
                }
                AdEventLogger.loadApplovinM(MainActivityNew.this, AppConfig.backupAds, AppConfig.interstitialId, AppConfig.interstitialBackupId);
                CoinRewardState.loadApplovinM(MainActivityNew.this, AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "STARTAPP":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showStartApp(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerBackupId);
                } else {
                    AdHolder.showStartApp(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeBackupId);
                }
                // This network's interstitial and rewarded loaders receive only the backup ids,
                // with no primary id.
                AdEventLogger.loadStartApp(MainActivityNew.this, AppConfig.backupAds, AppConfig.interstitialBackupId);
                CoinRewardState.loadStartApp(MainActivityNew.this, AppConfig.backupAds, AppConfig.rewardedBackupId);
                break;
            case "FACEBOOK":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showFacebook(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                } else {
                    AdHolder.showFacebook(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeId, AppConfig.nativeBackupId);
                }
                AdEventLogger.loadFacebook(MainActivityNew.this, AppConfig.backupAds, AppConfig.interstitialId, AppConfig.interstitialBackupId);
                // The rewarded preload for this value goes through loadApplovinM, the same call
                // RewardActivityNew uses for it.
                CoinRewardState.loadApplovinM(MainActivityNew.this, AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "ALIEN-V":
                BannerAds.showAlienV(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                AdEventLogger.loadAlienV(MainActivityNew.this, AppConfig.backupAds, AppConfig.interstitialId, AppConfig.interstitialBackupId);
                CoinRewardState.loadAlienV(MainActivityNew.this, AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "IRON":
                BannerAds.showIronSource(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                AdEventLogger.loadIronSource(MainActivityNew.this, AppConfig.backupAds, AppConfig.interstitialId, AppConfig.interstitialBackupId);
                // Only rewardedBackupId is passed, the same value GETCOIN uses as the placement
                // for this network.
                CoinRewardState.loadIronSource(MainActivityNew.this, AppConfig.backupAds, AppConfig.rewardedBackupId);
                break;
            case "ADMOB":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showAdmob(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId,
                            AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                } else {
                    AdHolder.showAdmob(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeId, AppConfig.nativeBackupId,
                            AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }
                // The five admobExtra values go to the banner, native and interstitial calls but
                // not to the rewarded loader.
                AdEventLogger.loadAdmob(MainActivityNew.this, AppConfig.backupAds, AppConfig.interstitialId, AppConfig.interstitialBackupId,
                        AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                CoinRewardState.loadAdmob(MainActivityNew.this, AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "APPLOVIN-D":
                BannerAds.showApplovinD(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                AdEventLogger.loadApplovinD(MainActivityNew.this, AppConfig.backupAds, AppConfig.interstitialId, AppConfig.interstitialBackupId);
                CoinRewardState.loadApplovinD(MainActivityNew.this, AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "GOOGLE-ADS":
                BannerAds.showGoogleAds(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                AdEventLogger.loadGoogleAds(MainActivityNew.this, AppConfig.backupAds, AppConfig.interstitialId, AppConfig.interstitialBackupId);
                CoinRewardState.loadGoogleAds(MainActivityNew.this, AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;

            // The -NB values load interstitial and rewarded ads but place nothing in layAds.
            case "APPLOVIN-M-NB":
                AdEventLogger.loadApplovinM(MainActivityNew.this, AppConfig.backupAds, AppConfig.interstitialId, AppConfig.interstitialBackupId);
                CoinRewardState.loadApplovinM(MainActivityNew.this, AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
            case "APPLOVIN-D-NB":
                AdEventLogger.loadApplovinD(MainActivityNew.this, AppConfig.backupAds, AppConfig.interstitialId, AppConfig.interstitialBackupId);
                CoinRewardState.loadApplovinD(MainActivityNew.this, AppConfig.backupAds, AppConfig.rewardedId, AppConfig.rewardedBackupId);
                break;
        }

        addonsCard = findViewById(R.id.cdAddons);
        mapsCard = findViewById(R.id.cdMaps);
        skinsCard = findViewById(R.id.cdSkins);

        // The second argument, 0 to 2, is the only difference between the three listeners.
        skinsCard.setOnClickListener(new MainTabClickListener(this, 0));
        addonsCard.setOnClickListener(new MainTabClickListener(this, 1));
        mapsCard.setOnClickListener(new MainTabClickListener(this, 2));

    }

    /**
     * Its single View parameter matches the handler form a layout onClick attribute requires; it
     * starts RewardActivityNew on top of this screen without finishing it.
     */
    public void OPENCOIN(View view) {
        Intent coinActivity = new Intent(MainActivityNew.this, RewardActivityNew.class);
        startActivity(coinActivity);
    }
}
