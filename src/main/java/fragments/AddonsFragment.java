/*
 * Shows add-ons in a three-column grid, loaded from the network when a connection is active and
 * otherwise from a JSON asset bundled with the app. Online, a progress dialog is shown and a
 * JsonRequest is queued. Its SkinLoadCallback and AdCallbacks both receive this fragment, so they
 * can reach its public adapter, items and recyclerView fields. Offline, the asset's "Addons" array
 * is parsed into AddonEntry objects and bound through a ContentCatalog straight away. The search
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

import models.AddonEntry;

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
 * The public fields are set only in onCreateView, and items is replaced by a new empty list each
 * time the view is created.
 */
public class AddonsFragment extends Fragment {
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
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to the container itself.
        View viewGroup = inflater.inflate(R.layout.skin_fragments,
                container, false);

        recyclerView = viewGroup.findViewById(R.id.recSkins);
        recyclerView.setHasFixedSize(true);
        getActivity();

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();

        ConnectivityManager conMgr = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // A null NetworkInfo, meaning no network is active, or any false check sends control to
        // the asset branch.
        if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            // This method keeps no reference to the dialog once the callback holds it, and the
            // numbers given to both callbacks are passed through unchanged.
            JsonRequest jsonObjectRequest = new
                    JsonRequest(new SkinLoadCallback(this, progressDialog, 19),
                    new AdCallbacks(this, 19));

            // Queuing does not block, so on this path the view is returned before any adapter is
            // set.
            NetworkQueue.getQueue(getActivity()).add(jsonObjectRequest);
        } else {
            // Offline: fall back to the bundled catalogue
            String json;
            try {
                InputStream data = getActivity().getAssets().open("skin_craft.json");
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
                // Any missing key or string field throws JSONException and ends the loop. No
                // adapter is then set, even for entries already added to items.
                JSONArray jsonArray = jsnobject.getJSONArray("Addons");
                for (int x = 0; x < jsonArray.length(); x++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(x);
                    AddonEntry Ebaby = new AddonEntry();
                    // fails the parse when an entry has no numeric id
                    jsonObject.getInt("id");
                    Ebaby.name = (jsonObject.getString("name_add"));
                    Ebaby.addUrl = (jsonObject.getString("add_url"));
                    Ebaby.addBUrl = (jsonObject.getString("addB_url"));
                    Ebaby.addRUrl = (jsonObject.getString("addR_url"));
                    Ebaby.viewUrl = (jsonObject.getString("view_add"));
                    Ebaby.description = (jsonObject.getString("des_add"));
                    items.add(Ebaby);
                }
                // The second argument is 0 for add-ons, where the map screen passes 2 and the skin
                // screen passes 4.
                adapter = new ContentCatalog(getActivity(), 0, items);
                recyclerView.setAdapter(adapter);
            } catch (JSONException err) {
                // The raw exception text is what the user sees.
                Toast.makeText(getActivity(), err.toString(), Toast.LENGTH_LONG).show();
            }
        }

        // Wired after either branch, so search works whether loading is still pending or already
        // done.
        FloatingActionButton imageButton = viewGroup.findViewById(R.id.fbSearch);
        imageButton.setOnClickListener(new SearchClickListener(this, 6));
        return viewGroup;
    }
}
