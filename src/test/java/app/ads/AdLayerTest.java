/*
 * Robolectric tests drive the real home and reward screens under different static ad settings.
 * They check what lands in layAds and how the coin balance changes. @Before resets every static
 * the tests touch, since statics outlive a single test. Ads count as loaded when a TextView
 * reading exactly "Ad" appears, and the main looper is idled wherever ad callbacks are queued.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.newui.MainActivityNew;
import com.ellanex.skincraft.ui.newui.RewardActivityNew;
import com.ellanex.skincraft.ui.old.MainActivityOld;
import com.ellanex.skincraft.ui.old.RewardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import z3.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    @Before
    public void settings() {
        // Written through z3.AppConfig. Fields it redeclares, such as selectedAds, bannerStyle and
        // the ids, change only its copies. backupAds and bannerId are not redeclared, so those
        // writes change config.AppConfig's fields.
        AppConfig.selectedAds = "APPLOVIN-M";
        AppConfig.backupAds = "FACEBOOK";
        AppConfig.bannerStyle = "1";
        AppConfig.bannerId = "max-banner";
        AppConfig.bannerBackupId = "fb-banner";
        AppConfig.nativeId = "max-native";
        AppConfig.nativeBackupId = "fb-native";
        AppConfig.rewardedId = "max-rewarded";
        AppConfig.rewardedBackupId = "fb-rewarded";
        // Resolves to the single config.AppConfig coins field. 40 is the base every reward
        // assertion adds to: 40 + 100 = 140.
        AppConfig.coins = 40;
        CoinRewardState.rewardEarned = false;
        CoinRewardState.ready = null;
        // app.ads.AdStateHolder, not mediation.AdStateHolder. Clearing maxAd means a later
        // assertion sees only what that test's loads stored.
        AdStateHolder.maxAd = null;
        // The old screens' settings live under config.AppConfig's own names. adNetwork was copied
        // from mainAds at class load, so the two are set separately.
        config.AppConfig.mainAds = "ALIEN-M";
        config.AppConfig.bannerMode = "1";
        config.AppConfig.mainBannerId = "";
        config.AppConfig.backupBannerId = "fb-banner";
        config.AppConfig.adNetwork = "ADMOB";
    }

    private static ViewGroup layAds(Activity activity) {
        return activity.findViewById(R.id.layAds);
    }

    /** Whether the view shows a loaded banner: the SDK's "Ad" placeholder. */
    private static boolean showsAd(View view) {
        // Depth-first over the view tree, returning true at the first TextView whose text is
        // exactly "Ad". contentEquals also matches styled text, and any view that is neither a
        // TextView nor a ViewGroup counts as no ad.
        if (view instanceof TextView) return "Ad".contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsAd(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Test
    public void homePlacesTheChosenNetworksBanner() {
        // setupActivity runs create, start and resume, so the load has been triggered before the
        // layout is read. One child means no backup view was added.
        ViewGroup layAds = layAds(Robolectric.setupActivity(MainActivityNew.class));
        assertEquals(1, layAds.getChildCount());
        assertTrue(layAds.getChildAt(0) instanceof MaxAdView);
        assertTrue(showsAd(layAds.getChildAt(0)));
    }

    @Test
    public void emptyMainIdPlacesTheBackupNetworksAd() {
        AppConfig.bannerId = "";
        ViewGroup layAds = layAds(Robolectric.setupActivity(MainActivityNew.class));
        // Child 0 is the main network's view, still in the layout but showing nothing; the backup
        // ad is appended after it at index 1.
        assertFalse(showsAd(layAds.getChildAt(0)));
        assertTrue(layAds.getChildAt(1) instanceof com.facebook.ads.AdView);
        assertTrue(showsAd(layAds.getChildAt(1)));

        // A native ad falls back through StartAppAdListener's switch: here MAX's native ad.
        AppConfig.selectedAds = "FACEBOOK";
        AppConfig.backupAds = "APPLOVIN-M";
        AppConfig.bannerStyle = "2";
        AppConfig.nativeId = "";
        AppConfig.nativeBackupId = "max-native";
        layAds = layAds(Robolectric.setupActivity(MainActivityNew.class));
        // Taken as the last child, since earlier children hold the main network's attempt.
        View fallback = layAds.getChildAt(layAds.getChildCount() - 1);
        assertTrue(fallback instanceof MaxNativeAdView);
        // The expected title is "Ad " followed by the unit id. Together with maxAd's unit id, this
        // ties the shown ad to the backup id.
        assertEquals("Ad max-native", ((TextView) fallback.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("max-native", AdStateHolder.maxAd.getAdUnitId());
    }

    @Test
    public void backupsOwnFailureEndsTheChain() {
        AppConfig.bannerId = "";
        AppConfig.backupAds = "APPLOVIN-M";
        AppConfig.bannerBackupId = "";
        ViewGroup layAds = layAds(Robolectric.setupActivity(MainActivityNew.class));
        // Both networks leave a view, giving 2 children, but neither shows an ad and no third
        // attempt is made.
        assertEquals(2, layAds.getChildCount());
        assertFalse(showsAd(layAds));
    }

    @Test
    public void alienListenerSetAfterTheLoadCallIsTheOneTold() {
        // MainActivityOld sets mediation.AdStateHolder.bannerListener right after loadBanner.
        ViewGroup layAds = layAds(Robolectric.setupActivity(MainActivityOld.class));
        // The backup at index 1 shows an ad. So the listener assigned after loadBanner handled the
        // failure, not the one that loadBanner installed with null backups.
        assertTrue(layAds.getChildAt(1) instanceof com.facebook.ads.AdView);
        assertTrue(showsAd(layAds.getChildAt(1)));
    }

    /** A reward screen after GETCOIN and a return to the screen (pause, resume). */
    private static <T extends Activity> T earnOnce(ActivityController<T> screen) {
        // Clicks txtVideo's parent, the row that takes the click. Idling then lets the queued ad
        // callbacks run before the pause and resume that stand for returning to the screen.
        T activity = screen.get();
        ((View) activity.findViewById(R.id.txtVideo).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the ad shows, reports the reward and closes
        screen.pause().resume();
        return activity;
    }

    @Test
    public void rewardCreditsOneHundredCoinsOnce() {
        // After a restart the new home reads back the balance saved under "Settings"/"id".
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).edit().putInt("id", 40).commit();
        // Zeroed first, so the 40 shown next can only come from the saved preference.
        AppConfig.coins = 0;
        Robolectric.setupActivity(MainActivityNew.class);
        ActivityController<RewardActivityNew> screen = Robolectric.buildActivity(RewardActivityNew.class).setup();
        // The balance loaded at start is shown with a leading space, unlike the "140" shown after
        // earning.
        assertEquals(" 40", screen.get().coinsText.getText().toString());
        RewardActivityNew activity = earnOnce(screen);
        // 40 + 100 = 140, written to the static, the text view and the same preference key.
        assertEquals(140, AppConfig.coins);
        assertEquals("140", activity.coinsText.getText().toString());
        assertEquals(140, activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", 0));

        // A second return with no new reward must leave 140, so the credit is applied only once.
        screen.pause().resume();
        assertEquals(140, AppConfig.coins);
    }

    @Test
    public void rewardComesFromTheBackupNetworkOnlyWhenItLoads() {
        // The main network has no rewarded id and the backup has one. The first round credits 100
        // (40 to 140). In the second round both ids are blank, so nothing is credited and 140
        // stays.
        AppConfig.selectedAds = "ADMOB";
        AppConfig.backupAds = "APPLOVIN-M";
        AppConfig.rewardedId = "";
        AppConfig.rewardedBackupId = "max-rewarded";
        earnOnce(Robolectric.buildActivity(RewardActivityNew.class).setup());
        assertEquals(140, AppConfig.coins);

        AppConfig.rewardedBackupId = "";
        earnOnce(Robolectric.buildActivity(RewardActivityNew.class).setup());
        assertEquals(140, AppConfig.coins);
    }

    @Test
    public void alienVRewardPlaysAndCreditsOnBothRewardScreens() {
        // Set through the z3 name for the new screen; the old screen's network is set below
        // through config.AppConfig.adNetwork.
        AppConfig.selectedAds = "ALIEN-V";
        earnOnce(Robolectric.buildActivity(RewardActivityNew.class).setup());
        assertEquals(140, AppConfig.coins);

        // The old reward screen, opened from the old home's "Get Coins" dialog.
        config.AppConfig.adNetwork = "ALIEN-V";
        MainActivityOld home = Robolectric.setupActivity(MainActivityOld.class);
        // Opens the Get Coins dialog. Its positive button starts the reward screen, which
        // Robolectric records rather than launches, so the recorded intent builds that activity.
        home.OPENREWARD(null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        earnOnce(Robolectric.buildActivity(RewardActivity.class, shadowOf(home).getNextStartedActivity()).setup());
        // A second credit on the same static balance: 140 + 100 = 240.
        assertEquals(240, AppConfig.coins);
    }
}
