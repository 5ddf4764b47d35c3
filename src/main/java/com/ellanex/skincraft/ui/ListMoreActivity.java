/*
 * Builds two grids, three columns for addons and two for maps, and starts one catalogue load whose
 * MapLoadCallback with kind 24 fills both static lists and sets both adapters.
 */
package com.ellanex.skincraft.ui;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.militaryskinforminecraft.R;

import app.ads.AdCallbacks;
import callbacks.MapLoadCallback;
import catalog.ContentCatalog;

/**
 * The old home's "more" list: the catalogue's addons and maps; clicks open DetailBehaviorActivity
 * and DetailMapsActivity.
 */
public class ListMoreActivity extends AppCompatActivity {
    public RecyclerView addonsView, mapsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_more);
        addonsView = findViewById(R.id.recAddons);
        addonsView.setLayoutManager(new GridLayoutManager(this, 3));
        mapsView = findViewById(R.id.recMaps);
        mapsView.setLayoutManager(new GridLayoutManager(this, 2));
        // The callback dismisses this dialog when a response arrives.
        ProgressDialog progressDialog = ProgressDialog.show(this, null, "Loading...");
        // AdCallbacks with kind 22 is passed as the load's error listener.
        ContentCatalog.load(this, new MapLoadCallback(this, progressDialog, 24), new AdCallbacks(this, 22));
    }
}
