/*
 * Finds the addon in ContentCatalog.addons by the intent's position and gives the download and
 * install buttons DetailBehaviorClickListener modes 0 and 1; btnBack gets no listener here. The
 * static helpers each build a full path and pass it to DetailFiles.fetch with a price and message.
 */
package com.ellanex.skincraft.ui.old;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.DetailFiles;

import app.listeners.DetailBehaviorClickListener;
import catalog.ContentCatalog;
import models.AddonEntry;

/** Old addon screen: saves the addon zip, or puts its two packs into the game's pack folders (150 coins). */
public class DetailBehaviorActivity extends AppCompatActivity {
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is missing, so the first addon is shown; an empty list then
        // throws.
        position = getIntent().getIntExtra("position", 0);
        AddonEntry addon = ContentCatalog.addons.get(position);
        DetailFiles.show(this, R.layout.activity_detail, addon.name, addon.viewUrl,
                new DetailBehaviorClickListener(this, 0), new DetailBehaviorClickListener(this, 1));
    }

    public static void downloadFile(DetailBehaviorActivity activity, String url, String path) {
        // path is appended to the save folder as given; 150 coins are taken after the zip is
        // written.
        DetailFiles.fetch(activity, url, DetailFiles.saves(activity) + path, 150, DetailFiles.saved(activity));
    }

    public static void installPack(DetailBehaviorActivity activity, String url, String path) {
        // The behavior pack costs nothing by itself; the second pack carries the charge.
        DetailFiles.fetch(activity, url, DetailFiles.game("behavior_packs") + path, 0, "Install Success!!");
    }

    // The install is paid once, with its second pack.
    public static void installSecondPack(DetailBehaviorActivity activity, String url, String path) {
        DetailFiles.fetch(activity, url, DetailFiles.game("resource_packs") + path, 150, "Install Success!!");
    }
}
