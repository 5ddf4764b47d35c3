/*
 * Collects the steps the detail screens repeat: binding name, preview and buttons, resolving the
 * app's save folder and the game's folders, downloading a URL to a file on a worker thread,
 * charging coins, and unpacking and copying maps. fetch is the hub: screens pass a target path and
 * either a finishing step or a price and message. The finishing step always runs on the main
 * thread with the still-open progress dialog. Coins live in AppConfig.coins and are written back
 * to preferences on each charge.
 */
package com.ellanex.skincraft.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ellanex.militaryskinforminecraft.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.function.Consumer;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import config.AppConfig;

/** What the six detail screens share: their views, folders, downloads, map unpacking and coins. */
public final class DetailFiles {

    /** Shows the item's name and preview; the listeners go to btnDownload, btnInstall and btnBack in that order. */
    public static void show(Activity activity, int layout, String name, String previewUrl, View.OnClickListener... clicks) {
        activity.setContentView(layout);
        ((TextView) activity.findViewById(R.id.txtName)).setText(name);
        Glide.with(activity).load(previewUrl).into((ImageView) activity.findViewById(R.id.imgPreview));
        int[] ids = {R.id.btnDownload, R.id.btnInstall, R.id.btnBack};
        // Fewer than three listeners leave the later buttons without one; the old screens pass
        // two, so btnBack keeps no listener.
        for (int i = 0; i < clicks.length; i++) {
            activity.findViewById(ids[i]).setOnClickListener(clicks[i]);
        }
    }

    /** The app's save folder under the external storage, created when missing. */
    public static String saves(Context context) {
        return mkdirs(new File(Environment.getExternalStorageDirectory(), "Download/" + context.getString(R.string.app_name)));
    }

    /** A folder of the game under the external storage ("minecraftWorlds", ...), created when missing. */
    public static String game(String sub) {
        return mkdirs(new File(Environment.getExternalStorageDirectory(), "games/com.mojang/" + sub));
    }

    private static String mkdirs(File dir) {
        // The mkdirs result is ignored, so an existing folder and a failed creation both return
        // the path.
        dir.mkdirs();
        return dir.getPath();
    }

    /** Saves url into path off the main thread under a progress dialog, then hands the dialog to done on the main thread. */
    public static void fetch(Activity activity, String url, String path, Consumer<ProgressDialog> done) {
        ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage(activity.getString(R.string.loading_download));
        // Not cancelable, so the dialog stays until the finishing step or the failure branch
        // dismisses it.
        progress.setCancelable(false);
        progress.show();
        new Thread(() -> {
            File file = new File(path);
            // Creates the target's folders, since callers append item names and subpaths to a base
            // folder.
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(url).openStream()) {
                // REPLACE_EXISTING lets a repeated download overwrite the earlier file instead of
                // throwing FileAlreadyExistsException.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // UI work goes back to the main thread; on success done becomes responsible for
                // dismissing the dialog.
                activity.runOnUiThread(() -> done.accept(progress));
            } catch (IOException e) {
                // On failure the dialog is closed here and done is never called, so no coins are
                // taken.
                activity.runOnUiThread(() -> {
                    progress.dismiss();
                    Toast.makeText(activity, "Download failed", Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    /** fetch that then closes the dialog, takes price coins and shows message. */
    public static void fetch(Activity activity, String url, String path, int price, String message) {
        // Coins are charged only after the file is written; a price of 0 leaves the balance
        // unchanged but still saves it.
        fetch(activity, url, path, progress -> {
            progress.dismiss();
            takeCoins(activity, price);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        });
    }

    /** The message of a finished save. */
    public static String saved(Context context) {
        return "Save Success to folder " + context.getString(R.string.app_name);
    }

    /** Takes the price of a finished download or install and saves the balance. */
    public static void takeCoins(Context context, int price) {
        // Subtracts without a check here; for example 300 coins and a price of 150 leave 150.
        AppConfig.coins -= price;
        // Saved under key "id" in the "Settings" preferences; apply writes in the background while
        // the in-memory balance is already updated.
        context.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", AppConfig.coins).apply();
    }

    /** Unpacks a downloaded map zip into dir. */
    public static void unzip(String zipPath, File dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(new File(zipPath).toPath()))) {
            // Each getNextEntry positions the stream at that entry's data, which Files.copy then
            // reads up to the entry's end.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Entries may come without their directory entries first, so parents are created
                // for every file.
                file.getParentFile().mkdirs();
                Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies an unpacked map into the game's worlds folder, replacing files of the same name. */
    public static void copyTree(File from, File to) throws IOException {
        try (Stream<Path> paths = Files.walk(from.toPath())) {
            // Files.walk yields from itself first and each directory before its contents, so
            // target folders exist before files are copied into them.
            for (Path path : (Iterable<Path>) paths::iterator) {
                // Relativizing maps, for example, from/db/x to to/db/x; the root itself maps to
                // to.
                Path target = to.toPath().resolve(from.toPath().relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
