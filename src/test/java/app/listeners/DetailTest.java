/*
 * Drives the old detail screens and the old home screen through their buttons and dialogs, against
 * a local HttpServer that serves a small image, a zipped map, an addon and its two packs. setUp
 * starts that server, sets the coin mode and a 250-coin balance and puts one skin in
 * ContentCatalog; each test then opens an activity at position 0 so it shows that entry. Downloads
 * finish on other threads, so tests poll with waitFor, which idles the main looper between checks,
 * and judge the outcome by balance, written files, toasts, dialogs and started intents. tearDown
 * restores the SDK level and stops the server.
 */
package app.listeners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.ListMoreActivity;
import com.ellanex.skincraft.ui.old.DetailBehaviorActivity;
import com.ellanex.skincraft.ui.old.DetailMapsActivity;
import com.ellanex.skincraft.ui.old.DetailSkinActivity;
import com.ellanex.skincraft.ui.old.ListSkinsActivity;
import com.ellanex.skincraft.ui.old.MainActivityOld;
import com.ellanex.skincraft.ui.old.RewardActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import catalog.ContentCatalog;
import config.AppConfig;
import models.AddonEntry;
import models.MapEntry;
import models.SkinEntry;

/** The old detail screens (skins, maps, addons) and the old home's dialogs and menu cards, through their buttons. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * A small fixed body served as the skin and as the preview image of maps and addons;
     * downloaded files are compared to it byte for byte.
     */
    public static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    HttpServer server;
    String base;
    /**
     * Captured when the test instance is built, before any test changes SDK_INT, so tearDown can
     * put it back.
     */
    final int sdk = Build.VERSION.SDK_INT;

    /** Serves the given body under path from the test's own server. */
    private static void serve(HttpServer server, String path, byte[] body) {
        // Every request to this path gets a 200 with the fixed body; a path with no context, such
        // as the missing skin, gets the server's 404.
        server.createContext(path, x -> {
            // Declares a fixed content length, which must match the bytes written on the next
            // line.
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
    }

    /**
     * Builds an in-memory archive whose entries each hold their own name as content, so an
     * extracted file such as db/CURRENT can be checked by reading its text.
     */
    public static byte[] zip(String... names) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String name : names) {
                ZipEntry entry = new ZipEntry(name);
                // A fixed timestamp makes two calls with the same names give identical bytes,
                // which lets tests compare a downloaded file with a freshly built zip.
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(name.getBytes());
            }
        }
        return out.toByteArray();
    }

    /** Runs the main looper until cond holds (downloads run on their own threads). */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds, before giving up.
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle lets a callback posted just as the condition became true run before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails the test if the condition never held.
        assertTrue(cond.getAsBoolean());
    }

    /** Presses a button of an alert dialog; its listener runs through the main looper. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static File ext(String path) {
        // Resolves against the external storage root, under which the games folders and the
        // Download folder are checked.
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /** The file's bytes, none while it is missing. */
    public static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            // A missing file reads as empty, so waitFor conditions can poll a file that is not
            // written yet without throwing.
            return new byte[0];
        }
    }

    public static int savedCoins(Activity activity) {
        // The balance is kept under the key "id" of the "Settings" preferences; -1 means nothing
        // was saved.
        return activity.getSharedPreferences("Settings", 0).getInt("id", -1);
    }

    public static Intent nextStarted() {
        // Takes the oldest launch not yet read, so consecutive calls see started activities in
        // order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The test's own server of a skin, a map, an addon and its two packs on 127.0.0.1. */
    public static HttpServer startServer() throws Exception {
        // Port 0 lets the system pick a free port, which setUp reads back to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve(server, "/skin.png", PNG);
        serve(server, "/map.zip", zip("level.dat", "db/CURRENT"));
        serve(server, "/addon.zip", zip("addon"));
        serve(server, "/b.mcpack", zip("behavior"));
        serve(server, "/r.mcpack", zip("resource"));
        server.start();
        return server;
    }

    @Before
    public void setUp() throws Exception {
        server = startServer();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // With coin mode "1" and 250 coins, a skin save or install in the tests below costs 100
        // and leaves 150.
        AppConfig.coinMode = "1";
        AppConfig.coins = 250;
        SkinEntry skin = new SkinEntry();
        skin.name = "Soldier";
        skin.skinUrl = base + "/skin.png";
        skin.viewUrl = skin.skinUrl;
        // The catalogue is static and outlives each test, so it is cleared before adding the
        // single skin that position 0 selects.
        ContentCatalog.skins.clear();
        ContentCatalog.skins.add(skin);
    }

    @After
    public void tearDown() {
        // SDK_INT is static and would stay changed for later tests unless reset here.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        // A delay of 0 stops at once, freeing the server before the next test starts its own.
        server.stop(0);
    }

    <T extends Activity> T open(Class<T> type) {
        // Passes position 0 so the screen picks the first entry of its ContentCatalog list; setup
        // runs the activity through create, start and resume.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("position", 0)).setup().get();
    }

    @Test
    public void skinSaveWithEnoughCoinsWritesFileAndTakes100() throws Exception {
        DetailSkinActivity activity = open(DetailSkinActivity.class);
        activity.findViewById(R.id.btnDownload).performClick();
        // The coin drop, 250 minus 100, signals that the download finished and was charged.
        waitFor(() -> AppConfig.coins == 150);
        // Saved under the activity's saveFolder with the entry's name and a .png suffix.
        assertArrayEquals(PNG, read(new File(activity.saveFolder + "/Soldier.png")));
        assertEquals(150, savedCoins(activity));
        assertEquals("Save Success to folder " + activity.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tooFewCoinsShowNoCoinsWhoseButtonOpensTheRewardScreen() {
        // One short of the 100-coin price, so the button shows a dialog instead of downloading.
        AppConfig.coins = 99;
        DetailSkinActivity activity = open(DetailSkinActivity.class);
        activity.findViewById(R.id.btnDownload).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No coins", shadowOf(dialog).getTitle().toString());
        // The positive button opens the reward screen and the balance stays at 99.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(RewardActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(99, AppConfig.coins);
    }

    @Test
    public void failedDownloadTakesNoCoins() throws Exception {
        // Points at a path with no server context, so the download gets a 404.
        ContentCatalog.skins.get(0).skinUrl = base + "/missing.png";
        DetailSkinActivity activity = open(DetailSkinActivity.class);
        activity.findViewById(R.id.btnDownload).performClick();
        waitFor(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        // The failed download leaves the balance at 250 and writes no file.
        assertEquals(250, AppConfig.coins);
        assertTrue(!new File(activity.saveFolder + "/Soldier.png").exists());
    }

    @Test
    public void installOnAndroid11ShowsFailedInstallWhoseDownloadSaves() throws Exception {
        DetailSkinActivity activity = open(DetailSkinActivity.class);
        // Without lowering SDK_INT the install is refused with a dialog instead of writing into
        // the game folder.
        activity.findViewById(R.id.btnInstall).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Failed Install", shadowOf(dialog).getTitle().toString());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // The positive button falls back to a normal save, charged as usual, and nothing is
        // written to mcpeFolder.
        waitFor(() -> new File(activity.saveFolder + "/Soldier.png").exists() && AppConfig.coins == 150);
        assertTrue(!new File(activity.mcpeFolder + "/custom.png").exists());
    }

    @Test
    public void installOnAndroid10WritesCustomPngAndShowsSuccess() throws Exception {
        // Level 29 takes the path that writes straight into the game folder.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DetailSkinActivity activity = open(DetailSkinActivity.class);
        activity.findViewById(R.id.btnInstall).performClick();
        waitFor(() -> AppConfig.coins == 150);
        // The skin lands as custom.png under the external games folder, and the new balance is
        // saved as well.
        assertArrayEquals(PNG, read(ext("games/com.mojang/minecraftpe/custom.png")));
        assertEquals(150, savedCoins(activity));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Install Success!!", shadowOf(dialog).getTitle().toString());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // The success dialog's button launches the game through its URL scheme.
        assertEquals("minecraft://", nextStarted().getDataString());
    }

    @Test
    public void mapInstallRunsAFreshTaskEachTimeAndPutsTheWorldInTheGame() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        // 400 coins cover two map installs of 200 each: 400, then 200, then 0.
        AppConfig.coins = 400;
        MapEntry map = new MapEntry();
        map.name = "Base";
        map.mapUrl = base + "/map.zip";
        map.viewUrl = base + "/skin.png";
        ContentCatalog.maps.clear();
        ContentCatalog.maps.add(map);
        DetailMapsActivity activity = open(DetailMapsActivity.class);
        activity.findViewById(R.id.btnInstall).performClick();
        waitFor(() -> AppConfig.coins == 200);
        // A second click must start a new download too; its charge is what takes the balance to 0.
        activity.findViewById(R.id.btnInstall).performClick();
        waitFor(() -> AppConfig.coins == 0);
        // The archive is extracted into a world folder named after the map, keeping the db
        // subfolder, and each file's content equals its entry name.
        assertEquals("db/CURRENT", new String(read(ext("games/com.mojang/minecraftWorlds/Base/db/CURRENT"))));
        assertTrue(ext("games/com.mojang/minecraftWorlds/Base/level.dat").exists());
        assertEquals(0, savedCoins(activity));
    }

    @Test
    public void addonDownloadAndInstallOfItsTwoPacks() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        // 300 coins: the download costs 150 and installing both packs another 150.
        AppConfig.coins = 300;
        AddonEntry addon = new AddonEntry();
        addon.name = "Tanks";
        addon.addUrl = base + "/addon.zip";
        addon.addBUrl = base + "/b.mcpack";
        addon.addRUrl = base + "/r.mcpack";
        addon.viewUrl = base + "/skin.png";
        ContentCatalog.addons.clear();
        ContentCatalog.addons.add(addon);
        DetailBehaviorActivity activity = open(DetailBehaviorActivity.class);
        activity.findViewById(R.id.btnDownload).performClick();
        waitFor(() -> AppConfig.coins == 150);
        // The download saves the addon zip under Download and the app name, named after the entry.
        assertArrayEquals(zip("addon"), read(ext("Download/" + activity.getString(R.string.app_name) + "/Tanks.zip")));
        activity.findViewById(R.id.btnInstall).performClick();
        byte[] behavior = zip("behavior");
        // Both the balance and the pack file are polled, since the packs are written on another
        // thread.
        waitFor(() -> AppConfig.coins == 0 && Arrays.equals(behavior, read(ext("games/com.mojang/behavior_packs/Tanks.mcpack"))));
        assertArrayEquals(zip("resource"), read(ext("games/com.mojang/resource_packs/Tanks..mcpack")));
    }

    @Test
    public void oldHomeExitDialogClosesTheApp() {
        MainActivityOld activity = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        // Back opens the exit confirmation instead of closing straight away.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit App", shadowOf(dialog).getTitle().toString());
        // The negative button only dismisses; the positive one finishes the activity.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(!activity.isFinishing());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oldHomeMenuCards() {
        MainActivityOld activity = Robolectric.buildActivity(MainActivityOld.class).setup().get();
        // Drains any launch made while the home was set up, so the card clicks below are read in
        // order.
        nextStarted();
        activity.findViewById(R.id.cd_skin).performClick();
        assertEquals(ListSkinsActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.cd_more).performClick();
        assertEquals(ListMoreActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.cd_share).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the shareit string followed by the app's store listing address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.shareit) + " https://play.google.com/store/apps/details?id="));
        activity.findViewById(R.id.cd_rate).performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        // Opening the rating page also finishes the home screen.
        assertTrue(activity.isFinishing());
    }
}
