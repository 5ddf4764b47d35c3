/*
 * Shows the catalogue skin at the intent's position and gives the download and install buttons
 * DetailSkinClickListener modes 0 and 1. Both helpers use the generic fetch with their own
 * finishing step: once the file is written, a BackgroundTask wrapping a PendingSave or
 * PendingInstall that holds the dialog is run directly on the main thread. DetailFiles takes no
 * coins on this path.
 */
package com.ellanex.skincraft.ui.old;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.DetailFiles;

import app.listeners.BackgroundTask;
import app.listeners.DetailSkinClickListener;
import catalog.ContentCatalog;
import install.PendingInstall;
import models.SkinEntry;
import save.PendingSave;

/** Old skin screen: saves the skin (BackgroundTask mode 1) or installs it as the game's custom skin (mode 0). */
public class DetailSkinActivity extends AppCompatActivity {
    public int position;
    public String mcpeFolder, saveFolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getIntent().getIntExtra("position", 0);
        // Resolved once at creation, which also creates the folders; the helpers read these
        // fields, so onCreate must run first.
        mcpeFolder = DetailFiles.game("minecraftpe");
        saveFolder = DetailFiles.saves(this);
        SkinEntry skin = ContentCatalog.skins.get(position);
        DetailFiles.show(this, R.layout.activity_detail, skin.name, skin.viewUrl,
                new DetailSkinClickListener(this, 0), new DetailSkinClickListener(this, 1));
    }

    public static void downloadFile(DetailSkinActivity activity, String url, String path) {
        // The same relative path sets the file's location and is handed to PendingSave.
        DetailFiles.fetch(activity, url, activity.saveFolder + path,
                progress -> new BackgroundTask(new PendingSave(activity, progress, path), 1).run());
    }

    public static void installSkin(DetailSkinActivity activity, String url) {
        // Always writes minecraftpe/custom.png, replacing any earlier custom skin.
        DetailFiles.fetch(activity, url, activity.mcpeFolder + "/custom.png",
                progress -> new BackgroundTask(new PendingInstall(activity, progress), 0).run());
    }
}
