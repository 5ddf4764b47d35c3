/*
 * Derives from ContentData the paths a map needs: the zip in the save folder, the folder it
 * unpacks into, and the world folder in the game. The download and install buttons each assign a
 * new DownloadTask to its field, then call the matching MapsClickListener. prepareMap unpacks the
 * saved zip and installMap copies the unpacked tree into the world folder, so the zip must exist
 * before prepareMap, and prepareMap must run before installMap.
 */
package com.ellanex.skincraft.ui.newui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.DetailFiles;

import java.io.File;
import java.io.IOException;

import w3.DownloadTask;
import w3.MapsClickListener;
import x8.ContentData;

/** New map screen (ContentData's map): saves the map zip (DownloadTask mode 0) or installs it into the game's worlds (mode 1). */
public class DetailMapsActivityNew extends AppCompatActivity {
    /**
     * Replaced on every click, so each field holds only the latest task.
     */
    public DownloadTask downloadTask, installTask;
    public String mapUrl, downloadDir, mapFilePath;
    public ProgressDialog progressDialog;
    public File mapDir, worldDir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapUrl = ContentData.mapUrl;
        downloadDir = DetailFiles.saves(this);
        // For a map named "Base" this is the save folder plus "/Base.zip", unpacked into a "Base"
        // folder beside it.
        mapFilePath = downloadDir + "/" + ContentData.mapName + ".zip";
        mapDir = new File(downloadDir, ContentData.mapName);
        // The world folder takes the map's name, so two maps of one name go into the same world,
        // with same-named files replaced.
        worldDir = new File(DetailFiles.game("minecraftWorlds"), ContentData.mapName);
        View.OnClickListener download = new MapsClickListener(this, 1), install = new MapsClickListener(this, 2);
        // An AsyncTask runs once, so each click gets a fresh task.
        DetailFiles.show(this, R.layout.activity_detail_new, ContentData.mapName, ContentData.mapView, v -> {
            downloadTask = new DownloadTask(this, 0);
            download.onClick(v);
        }, v -> {
            installTask = new DownloadTask(this, 1);
            install.onClick(v);
        }, new MapsClickListener(this, 0));
        ((TextView) findViewById(R.id.txtDescription)).setText(ContentData.mapDescription);
    }

    public void prepareMap() throws IOException {
        // Reads mapFilePath, so the zip must be downloaded first or unzip throws an IOException.
        DetailFiles.unzip(mapFilePath, mapDir);
    }

    public static void installMap(DetailMapsActivityNew activity) throws IOException {
        DetailFiles.copyTree(activity.mapDir, activity.worldDir);
    }
}
