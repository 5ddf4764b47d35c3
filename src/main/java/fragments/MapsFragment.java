/*
 * Shows maps in a two-column grid, built the same way as the add-ons screen. Online, it shows a
 * progress dialog with a string-resource message and queues a JsonRequest whose MapLoadCallback
 * and AdCallbacks receive this fragment. Offline, it parses the "Maps" array of the bundled
 * skin_craft.json asset into MapEntry objects and binds them through a ContentCatalog. The search
 * button is wired on either path.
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

import listeners.SearchClickListener;

import adapters.ContentCatalog;

import requests.JsonRequest;

import models.MapEntry;

import network.NetworkQueue;

import callbacks.MapLoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * items is replaced with an empty list on each view creation, and these public fields are
 * reachable by the callbacks through the fragment they are given.
 */
public class MapsFragment extends Fragment {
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

        recyclerView = viewGroup.findViewById(R.id.recSkins);
        recyclerView.setHasFixedSize(true);
        getActivity();

        // Two columns here, against three in the add-on and skin screens.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();

        ConnectivityManager conMgr = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // A null NetworkInfo or any failed check selects the offline asset branch.
        if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            // requireContext throws IllegalStateException when the fragment has no context, unlike
            // getActivity, which returns null.
            progressDialog.setMessage(this.requireContext().getResources().getString(R.string.loading_download));
            progressDialog.show();

            // The dialog is handed to the callback and not kept here. The request runs
            // asynchronously, so no adapter is set on this path before returning.
            JsonRequest jsonObjectRequest = new
                    JsonRequest(new MapLoadCallback(this, progressDialog, 18),
                    new AdCallbacks(this, 20));

            NetworkQueue.getQueue(getActivity()).add(jsonObjectRequest);
        } else {
            // Offline: fall back to the bundled catalogue
            String json;
            try {
                // This is the same asset file the other screens read; this screen uses only its
                // "Maps" array.
                InputStream data = getActivity().getAssets().open("skin_craft.json");
                // The buffer is sized by available() and filled by one read call before being
                // decoded as UTF-8.
                int size = data.available();
                byte[] buffer = new byte[size];
                data.read(buffer);
                data.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                ex.printStackTrace();
                // Assigning null keeps json definitely assigned for the parse that follows.
                json = null;
            }

            try {
                JSONObject jsnobject = new JSONObject(json);
                JSONArray jsonArray = jsnobject.getJSONArray("Maps");
                for (int x = 0; x < jsonArray.length(); x++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(x);
                    MapEntry Ebaby = new MapEntry();
                    // fails the parse when an entry has no numeric id
                    jsonObject.getInt("id");
                    // Each getString throws JSONException on a missing key. That ends the loop and
                    // skips setting the adapter for the entries already collected.
                    Ebaby.name = (jsonObject.getString("name_map"));
                    Ebaby.mapUrl = (jsonObject.getString("map_url"));
                    Ebaby.viewUrl = (jsonObject.getString("view_map"));
                    Ebaby.description = (jsonObject.getString("des_map"));
                    items.add(Ebaby);
                }
                // The second argument is 2 for maps, where the add-on screen passes 0 and the skin
                // screen 4.
                adapter = new ContentCatalog(getActivity(), 2, items);
                recyclerView.setAdapter(adapter);
            } catch (JSONException err) {
                Toast.makeText(getActivity(), err.toString(), Toast.LENGTH_LONG).show();
            }
        }

        FloatingActionButton imageButton = viewGroup.findViewById(R.id.fbSearch);
        imageButton.setOnClickListener(new SearchClickListener(this, 7));
        return viewGroup;
    }
}
