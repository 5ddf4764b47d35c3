/*
 * Drives the new map, addon and skin detail screens in Robolectric by clicking their buttons, and
 * checks the coin totals, the files written and the InfoDialog each step shows. Each test fills
 * the static ContentData fields with URLs on the local server that setUp starts, so the downloads
 * hit it, then builds the activity. AppConfig fields, ContentData fields and Build.VERSION.SDK_INT
 * are static and shared by every test. That is why setUp resets coinMode and tearDown puts SDK_INT
 * back and stops the server. The static helpers from DetailTest poll for conditions, build the
 * expected zips, read files, resolve paths on external storage and report the coins the activity
 * saved.
 */
package w3;

import static app.listeners.DetailTest.ext;
import static app.listeners.DetailTest.nextStarted;
import static app.listeners.DetailTest.read;
import static app.listeners.DetailTest.savedCoins;
import static app.listeners.DetailTest.waitFor;
import static app.listeners.DetailTest.zip;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.newui.DetailAddonsActivityNew;
import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;
import com.ellanex.skincraft.ui.newui.DetailSkinActivityNew;
import com.ellanex.skincraft.ui.newui.RewardActivityNew;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.listeners.DetailTest;
import config.AppConfig;
import g2.InfoDialog;
import x8.ContentData;

/** The new detail screens (items from ContentData) and their one-button dialogs, through their buttons. */
@RunWith(RobolectricTestRunner.class)
public class DetailNewTest {
    HttpServer server;
    String base;
    /**
     * Captured when the test instance is created, before any test overwrites SDK_INT with 29
     * through reflection, so tearDown can restore the real value for later tests.
     */
    final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void setUp() throws Exception {
        server = DetailTest.startServer();
        // The port is read back from the running server, so every URL built from base follows
        // whatever port it bound.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        AppConfig.coinMode = "1";
    }

    @After
    public void tearDown() {
        // SDK_INT is a static field, so without this a test that forced 29 would leak it into
        // every test that runs after it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        server.stop(0);
    }

    /**
     * Casts the most recent dialog to InfoDialog, which throws ClassCastException if another
     * dialog type was shown last. Asserts its title and returns it so the caller can press its
     * button.
     */
    static InfoDialog latestDialog(String title) {
        InfoDialog dialog = (InfoDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, dialog.titleView.getText().toString());
        return dialog;
    }

    @Test
    public void mapDownloadWritesZipTakes200AndShowsSuccessThenInstallPutsTheWorldInTheGame() throws Exception {
        // 450 leaves room for two charges of 200: the download takes 450 to 250, and the install
        // takes 250 to 50.
        AppConfig.coins = 450;
        ContentData.mapName = "Base";
        ContentData.mapUrl = base + "/map.zip";
        ContentData.mapView = base + "/skin.png";
        DetailMapsActivityNew activity = Robolectric.buildActivity(DetailMapsActivityNew.class).setup().get();
        activity.findViewById(R.id.btnDownload).performClick();
        // The coin total is the signal that the download finished; the file and saved-coin checks
        // below only run after it.
        waitFor(() -> AppConfig.coins == 250);
        // The map is saved as mapName plus ".zip" in activity.downloadDir. Its bytes must equal
        // the archive DetailTest.zip builds from these two entry names.
        assertArrayEquals(zip("level.dat", "db/CURRENT"), read(new File(activity.downloadDir, "Base.zip")));
        // Checks the persisted total, not only the static AppConfig.coins field.
        assertEquals(250, savedCoins(activity));
        // Kept so its button can be pressed after the install has run.
        InfoDialog success = latestDialog(activity.getString(R.string.download_succes));
        // The install step runs with SDK_INT forced to 29; the download above ran on the default
        // level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        activity.findViewById(R.id.btnInstall).performClick();
        waitFor(() -> AppConfig.coins == 50);
        // The world is unpacked under minecraftWorlds in a folder named after ContentData.mapName.
        assertTrue(ext("games/com.mojang/minecraftWorlds/Base/level.dat").exists());
        success.buttonView.performClick();
        // Pressing the success dialog's button finishes the detail screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addonDownloadAndItsTwoPacks() throws Exception {
        // Forced before the activity is built, so the download and the install both see level 29.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        // The addon costs 150 per step here: 300 becomes 150 after the download and 0 after the
        // install.
        AppConfig.coins = 300;
        ContentData.addonName = "Tanks";
        ContentData.addonUrl = base + "/addon.zip";
        ContentData.addonPackUrl = base + "/b.mcpack";
        ContentData.addonView = base + "/skin.png";
        Activity activity = Robolectric.buildActivity(DetailAddonsActivityNew.class).setup().get();
        activity.findViewById(R.id.btnDownload).performClick();
        waitFor(() -> AppConfig.coins == 150);
        // The addon is saved under Download, in a folder named by the app_name string, as
        // addonName plus ".zip".
        assertArrayEquals(zip("addon"), read(ext("Download/" + activity.getString(R.string.app_name) + "/Tanks.zip")));
        activity.findViewById(R.id.btnInstall).performClick();
        byte[] behavior = zip("behavior");
        // Polls until the charge and the behavior pack, the zip of one entry "behavior", are both
        // in place.
        waitFor(() -> AppConfig.coins == 0 && Arrays.equals(behavior, read(ext("games/com.mojang/behavior_packs/Tanks.mcpack"))));
        // The second pack comes from the addon's own address, as the listener passes it.
        assertArrayEquals(zip("addon"), read(ext("games/com.mojang/resource_packs/Tanks..mcpack")));
        // The saved total must also reach 0.
        assertEquals(0, savedCoins(activity));
    }

    @Test
    public void skinInstallDialogs() {
        // The two clicks bracket a threshold of 100. At 100 coins the install is attempted and
        // shows the failed_install dialog; at 99 the no_coins dialog shows instead.
        AppConfig.coins = 100;
        ContentData.skinName = "Soldier";
        ContentData.skinUrl = base + "/skin.png";
        ContentData.skinView = ContentData.skinUrl;
        DetailSkinActivityNew activity = Robolectric.buildActivity(DetailSkinActivityNew.class).setup().get();
        activity.findViewById(R.id.btnInstall).performClick();
        InfoDialog failed = latestDialog(activity.getString(R.string.failed_install));
        failed.buttonView.performClick();
        // The failed-install dialog's button only dismisses it; the detail screen stays open.
        assertTrue(!failed.isShowing() && !activity.isFinishing());
        AppConfig.coins = 99;
        activity.findViewById(R.id.btnInstall).performClick();
        latestDialog(activity.getString(R.string.no_coins)).buttonView.performClick();
        // The no-coins button sends the user to RewardActivityNew and closes the detail screen.
        assertEquals(RewardActivityNew.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
