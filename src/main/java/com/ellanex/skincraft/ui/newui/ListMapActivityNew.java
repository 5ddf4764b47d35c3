/*
 * Shows the maps grid in two columns and loads the catalogue with MapLoadCallback kind 23, which
 * replaces the static maps list and stores its adapter in the adapter field. Typed search text
 * goes to SearchTextWatcher mode 4.
 */
package com.ellanex.skincraft.ui.newui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.militaryskinforminecraft.R;

import app.ads.AdCallbacks;
import callbacks.MapLoadCallback;
import catalog.ContentCatalog;
import listeners.SearchTextWatcher;

/** The maps search list: typed text filters the grid; a click opens DetailMapsActivityNew. */
public class ListMapActivityNew extends AppCompatActivity {
    /**
     * Null until the load callback assigns it.
     */
    public adapters.ContentCatalog adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_map_new);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ProgressDialog progressDialog = ProgressDialog.show(this, null, "Loading...");
        ContentCatalog.load(this, new MapLoadCallback(this, progressDialog, 23), new AdCallbacks(this, 0));
        EditText search = findViewById(R.id.edt_search_text);
        // Attached after the load starts; offline, the asset is parsed synchronously inside load,
        // so the adapter already exists by then.
        search.addTextChangedListener(new SearchTextWatcher(this, 4));
    }
}
