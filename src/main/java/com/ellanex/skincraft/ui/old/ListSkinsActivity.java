/*
 * Shows the catalogue's skins three per row and acts as its own load error listener.
 * SkinLoadCallback kind 21 replaces the static skins list before setting the adapter, so
 * DetailSkinActivity's position lookups match the grid.
 */
package com.ellanex.skincraft.ui.old;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.militaryskinforminecraft.R;

import callbacks.SkinLoadCallback;
import catalog.ContentCatalog;
import network.LoadErrorListener;
import network.RequestError;

/** The old home's skin list: a grid of the catalogue's skins; a click opens DetailSkinActivity. */
public class ListSkinsActivity extends AppCompatActivity implements LoadErrorListener {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_skins);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        ProgressDialog progressDialog = ProgressDialog.show(this, null, "Loading...");
        // Passing this as errorListener means network failures reach showLoadError, while offline
        // asset failures get a toast from ContentCatalog.load instead.
        ContentCatalog.load(this, new SkinLoadCallback(this, progressDialog, 21), this);
    }

    @Override
    public void showLoadError(RequestError error) {
        // The error's text, from its toString, follows "Error" with no separator.
        Toast.makeText(this, "Error" + error, Toast.LENGTH_SHORT).show();
    }
}
