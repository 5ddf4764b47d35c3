/*
 * Shows skins in a three-column grid. With an active connection it shows a progress dialog and
 * queues a JsonRequest whose SkinLoadCallback and AdCallbacks receive this fragment. Without one,
 * it parses the "Skin" array of the bundled skin_craft.json asset into SkinEntry objects bound
 * through a ContentCatalog. The search button is wired afterwards on either path.
 */
package fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdCallbacks;

import com.ellanex.militaryskinforminecraft.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.ContentCatalog;

import requests.JsonRequest;

import models.SkinEntry;

import network.NetworkQueue;

import callbacks.SkinLoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public fields are set in onCreateView, where items ends up as a fresh empty list before
 * either load path runs.
 */
public class SkinsFragment extends Fragment {
    public ContentCatalog adapter;
    public ArrayList items;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        View viewGroup = inflater.inflate(R.layout.skin_fragments,
                container, false);

        items = new ArrayList<>();
        recyclerView = viewGroup.findViewById(R.id.recSkins);
        recyclerView.setHasFixedSize(true);
        getActivity();

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();

        ConnectivityManager conMgr = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // Any failed check, including a null NetworkInfo when no network is active, takes the
        // offline branch.
        if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            // requireContext throws IllegalStateException when no context is attached, unlike
            // getActivity, which returns null.
            progressDialog.setMessage(this.requireContext().getResources().getString(R.string.loading_download));

            progressDialog.show();
            // The dialog goes to the callback and is not kept here. Queuing does not block, so the
            // view is returned with no adapter on this path.
            JsonRequest jsonObjectRequest = new
                    JsonRequest(new SkinLoadCallback(this, progressDialog, 20),
                    new AdCallbacks(this, 21));

            NetworkQueue.getQueue(getActivity()).add(jsonObjectRequest);
        } else {
            // Offline: fall back to the bundled catalogue
            String json;
            try {
                InputStream data = getActivity().getAssets().open("skin_craft.json");
                // One read into a buffer sized by available() loads the asset, and the bytes are
                // then decoded as UTF-8.
                int size = data.available();
                byte[] buffer = new byte[size];
                data.read(buffer);
                data.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                ex.printStackTrace();
                // Assigning null keeps json definitely assigned for the parse below.
                json = null;
            }

            try {
                JSONObject jsnobject = new JSONObject(json);
                // Each skin entry needs three string fields besides its id. A missing one throws
                // JSONException, which ends the loop with no adapter set.
                JSONArray jsonArray = jsnobject.getJSONArray("Skin");
                for (int x = 0; x < jsonArray.length(); x++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(x);
                    SkinEntry Ebaby = new SkinEntry();
                    // fails the parse when an entry has no numeric id
                    jsonObject.getInt("id");
                    Ebaby.name=(jsonObject.getString("name_skin"));
                    Ebaby.skinUrl=(jsonObject.getString("skin_url"));
                    Ebaby.viewUrl=(jsonObject.getString("view_skin"));
                    items.add(Ebaby);
                }
                // The skin screen passes 4 here, where add-ons pass 0 and maps pass 2.
                adapter = new ContentCatalog(getActivity(), 4, items);
                recyclerView.setAdapter(adapter);
            } catch (JSONException err) {
                Toast.makeText(getActivity(), err.toString(), Toast.LENGTH_LONG).show();
            }
        }

        FloatingActionButton imageButton = viewGroup.findViewById(R.id.fbSearch);
        // The class is named in full because SearchClickListener is not imported in this file.
        imageButton.setOnClickListener(new listeners.SearchClickListener(this, 8));
        return viewGroup;
    }
}
