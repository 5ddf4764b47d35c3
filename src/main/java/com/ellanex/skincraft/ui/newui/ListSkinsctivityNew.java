/*
 * Builds a three-column grid of skins with search and an ad slot. onCreate checks connectivity
 * first. Offline, it parses the bundled skin_craft.json asset into SkinEntry objects and sets a
 * ContentCatalog adapter itself. Online, it shows a progress dialog and queues a JsonRequest built
 * from a SkinLoadCallback holding that dialog and a SkinSearchListener, and it sets no adapter
 * here. It then fills layAds from AppConfig and wires both the edt_search_text field and the
 * toolbar SearchView to listeners built around this activity.
 */
package com.ellanex.skincraft.ui.newui;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.militaryskinforminecraft.R;

import app.ads.AdHolder;
import app.ads.BannerAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.ContentCatalog;

import requests.JsonRequest;

import models.SkinEntry;

import w3.NavigationClickListener;
import w3.SkinSearchListener;

import network.NetworkQueue;

import z3.AppConfig;
import callbacks.SkinLoadCallback;
import listeners.SearchTextWatcher;

public class ListSkinsctivityNew extends AppCompatActivity {

    /**
     * Replaced by a new empty list on every onCreate; the offline branch appends one entry per
     * JSON element and passes this same list object to the ContentCatalog constructor.
     */
    public ArrayList skins;
    /**
     * Only a completed offline parse assigns it, so it stays null after the online branch and
     * after a parse error.
     */
    public ContentCatalog skinAdapter;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_skins_new);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        // The toolbar arrow and the imgback image share NavigationClickListener and are told apart
        // only by the second argument, 0 here and 1 below.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        setTitle(getString(R.string.list_skins));

        recyclerView = findViewById(R.id.recyclerView);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relaying out itself on such changes.
        recyclerView.setHasFixedSize(true);
        // Three columns, so 7 entries fill rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        ImageView imageView = findViewById(R.id.imgback);
        imageView.setOnClickListener(new NavigationClickListener(this, 1));

        this.skins = new ArrayList();//create an empty list

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // All three checks must pass for the online branch; with no active network
        // (getActiveNetworkInfo returns null) or one not both connected and available, the bundled
        // asset is used.
        boolean isConnected = networkInfo != null && networkInfo.isConnected() &&
                networkInfo.isAvailable();

        if (!isConnected) {

            String json = null;
            try {
                // The asset is read whole: available() gives the buffer length, one read fills it,
                // and the bytes are decoded as UTF-8.
                InputStream is = getAssets().open("skin_craft.json");

                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                json = new String(buffer, "UTF-8");


            } catch (IOException ex) {
                ex.printStackTrace();
            }

            try {
                JSONObject obj = new JSONObject(json);
                // The root must be an object with a "Skin" array; each element needs "id" readable
                // as an int plus "name_skin", "skin_url" and "view_skin", and any missing or
                // unconvertible value throws JSONException.
                JSONArray m_jArry = obj.getJSONArray("Skin");

                for (int i = 0; i < m_jArry.length(); i++) {

                    JSONObject jo_newtorks = m_jArry.getJSONObject(i);
                    SkinEntry model = new SkinEntry();
                    jo_newtorks.getInt("id");
                    model.name = jo_newtorks.getString("name_skin");
                    model.skinUrl = jo_newtorks.getString("skin_url");
                    model.viewUrl = jo_newtorks.getString("view_skin");
                    skins.add(model);
                }
                // Reached only after every element parses, so one bad entry leaves the grid
                // without an adapter even though earlier entries were already added to skins.
                skinAdapter = new ContentCatalog(this, 5, skins);
                recyclerView.setAdapter(skinAdapter);
            } catch (JSONException e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }

        } else {
            // Nothing in this activity dismisses the dialog; it goes to SkinLoadCallback together
            // with the activity.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            SkinLoadCallback skinLoadCallback = new SkinLoadCallback(this, progressDialog, 22);
            SkinSearchListener searchListener = new SkinSearchListener(this);
            JsonRequest jsonRequest = new JsonRequest(skinLoadCallback, searchListener);
            // The request is handed to the NetworkQueue for this context, and onCreate continues
            // to the ad and search setup without waiting for a response.
            NetworkQueue.getQueue(this).add(jsonRequest);
        }


        RelativeLayout layAds = findViewById(R.id.layAds);
        // For networks offering both, bannerStyle "1" gives a banner through BannerAds and any
        // other value a native ad through AdHolder; the -NB values and any value without a case
        // place no ad.
        switch (AppConfig.selectedAds) {
            case "ALIEN-M":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showAlienM(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerBackupId);
                } else {
                    AdHolder.showAlienM(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeId, AppConfig.nativeBackupId);
                }
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showApplovinM(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                } else {
                    AdHolder.showApplovinM(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeId, AppConfig.nativeBackupId);
                }
                break;
            case "STARTAPP":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showStartApp(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerBackupId);
                } else {
                    AdHolder.showStartApp(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeBackupId);
                }
                break;
            case "FACEBOOK":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showFacebook(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                } else {
                    AdHolder.showFacebook(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeId, AppConfig.nativeBackupId);
                }
                break;
            case "ALIEN-V":
                BannerAds.showAlienV(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                break;
            case "IRON":
                BannerAds.showIronSource(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                break;
            case "ADMOB":
                if (AppConfig.bannerStyle.equals("1")) {
                    BannerAds.showAdmob(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId,
                            AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                } else {
                    AdHolder.showAdmob(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.nativeId, AppConfig.nativeBackupId,
                            AppConfig.admobExtra1, AppConfig.admobExtra2, AppConfig.admobExtra3, AppConfig.admobExtra4, AppConfig.admobExtra5);
                }
                break;
            case "APPLOVIN-D":
                BannerAds.showApplovinD(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                break;
            case "GOOGLE-ADS":
                BannerAds.showGoogleAds(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.bannerId, AppConfig.bannerBackupId);
                break;
        }

        EditText edtSearch = findViewById(R.id.edt_search_text);
        // Typing here reaches SearchTextWatcher with argument 3, while queries in the toolbar
        // SearchView go to SkinSearchListener.
        edtSearch.addTextChangedListener(new SearchTextWatcher(this, 3));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Associate searchable configuration with the SearchView
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The action view is cast to the androidx SearchView, so the search item's action view
        // must be that class or the cast throws ClassCastException.
        SearchView searchView =
                (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getString(R.string.search_skins));

        // A new SkinSearchListener instance, separate from the one given to JsonRequest in
        // onCreate, receives the query text.
        searchView.setOnQueryTextListener(new SkinSearchListener(this));
        return true;
    }
}
