/*
 * Reads the map from ContentCatalog.maps by position and derives the zip path, unpack folder and
 * world folder from its name. Download uses DetailMapsClickListener mode 0; install first creates
 * a DownloadTask in mode 2, then runs the listener's mode 1. prepareMap unpacks and installMap
 * copies, in that order.
 */
package com.ellanex.skincraft.ui.old;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.DetailFiles;

import java.io.File;
import java.io.IOException;

import app.listeners.DetailMapsClickListener;
import catalog.ContentCatalog;
import models.MapEntry;
import w3.DownloadTask;

/** Old map screen: saves the map zip, or installs it (DownloadTask mode 2) into the game's worlds. */
public class DetailMapsActivity extends AppCompatActivity {
    public int position;
    public String mapUrl, mapFilePath;
    public DownloadTask installTask;
    public ProgressDialog progressDialog;
    public File mapDir, worldDir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getIntent().getIntExtra("position", 0);
        // Static list filled by the list screen's load; a position outside it throws
        // IndexOutOfBoundsException.
        MapEntry map = ContentCatalog.maps.get(position);
        mapUrl = map.mapUrl;
        String saves = DetailFiles.saves(this);
        // One name feeds the zip file, unpack folder and world folder, so all three stay paired.
        mapFilePath = saves + "/" + map.name + ".zip";
        mapDir = new File(saves, map.name);
        worldDir = new File(DetailFiles.game("minecraftWorlds"), map.name);
        View.OnClickListener install = new DetailMapsClickListener(this, 1);
        // An AsyncTask runs once, so each click gets a fresh task.
        DetailFiles.show(this, R.layout.activity_detail, map.name, map.viewUrl, new DetailMapsClickListener(this, 0), v -> {
            installTask = new DownloadTask(this, 2);
            install.onClick(v);
        });
    }

    public void prepareMap() throws IOException {
        DetailFiles.unzip(mapFilePath, mapDir);
    }

    public static void installMap(DetailMapsActivity activity) throws IOException {
        DetailFiles.copyTree(activity.mapDir, activity.worldDir);
    }

    public static void downloadFile(DetailMapsActivity activity, String url, String path) {
        // Maps cost 200 coins here, more than the 150 charged for addons.
        DetailFiles.fetch(activity, url, DetailFiles.saves(activity) + path, 200, DetailFiles.saved(activity));
    }
}
