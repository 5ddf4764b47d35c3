/*
 * Holds the shared static skin, addon and map lists and the parsers that build them from one
 * catalogue JSON object with "Skin", "Addons" and "Maps" arrays. load picks the source: with a
 * connected network it queues a JsonRequest whose listener gets the response later, otherwise it
 * reads the bundled asset and calls the same listener at once. Callers therefore handle both paths
 * in onResponse. The parsers always return fresh lists; only callers assign the static fields.
 */
package catalog;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import models.AddonEntry;
import models.MapEntry;
import models.SkinEntry;
import network.LoadErrorListener;
import network.NetworkQueue;
import requests.JsonRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The catalogue the old list screens fill and the old detail screens index by position; its
 * parsers (the keys the fragments read) and its loading for the list screens.
 */
public class ContentCatalog {
    /**
     * Filled by the load callbacks; the old detail screens read them by the intent's position, so
     * an index beyond the current list throws.
     */
    public static ArrayList<SkinEntry> skins = new ArrayList<>();
    public static ArrayList<AddonEntry> addons = new ArrayList<>();
    public static ArrayList<MapEntry> maps = new ArrayList<>();

    // Online (as the fragments judge it) the catalogue comes from the server, else from the asset
    public static void load(Activity activity, JsonRequest.Listener listener, LoadErrorListener errorListener) {
        // getActiveNetworkInfo gives null with no active network, which the test below treats as
        // offline.
        NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isConnected() && info.isAvailable()) {
            // Returns at once; the result arrives later through the listener handed to the
            // request.
            NetworkQueue.getQueue(activity).add(new JsonRequest(listener, errorListener));
            return;
        }
        // Offline, errorListener is not used: read or parse failures only show a toast, and the
        // listener is not called.
        try (InputStream data = activity.getAssets().open("skin_craft.json")) {
            // The \A delimiter makes next() return the whole stream as a single token, decoded as
            // UTF-8.
            listener.onResponse(new JSONObject(new Scanner(data, "UTF-8").useDelimiter("\\A").next()));
        } catch (IOException | JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    // Each entry needs a numeric id and every string key, or the whole list fails
    public static ArrayList<SkinEntry> skins(JSONObject json) throws JSONException {
        // A missing "Skin" array throws before any entry is read; an empty array gives an empty
        // list.
        JSONArray array = json.getJSONArray("Skin");
        ArrayList<SkinEntry> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            item.getInt("id");
            SkinEntry entry = new SkinEntry();
            entry.name = item.getString("name_skin");
            entry.skinUrl = item.getString("skin_url");
            entry.viewUrl = item.getString("view_skin");
            list.add(entry);
        }
        return list;
    }

    /**
     * Same rules as skins for the "Addons" array: each entry needs the numeric id and all six
     * string keys.
     */
    public static ArrayList<AddonEntry> addons(JSONObject json) throws JSONException {
        JSONArray array = json.getJSONArray("Addons");
        ArrayList<AddonEntry> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            item.getInt("id");
            AddonEntry entry = new AddonEntry();
            entry.name = item.getString("name_add");
            entry.addUrl = item.getString("add_url");
            entry.addBUrl = item.getString("addB_url");
            entry.addRUrl = item.getString("addR_url");
            entry.viewUrl = item.getString("view_add");
            entry.description = item.getString("des_add");
            list.add(entry);
        }
        return list;
    }

    /**
     * Same rules for the "Maps" array: the numeric id and four string keys.
     */
    public static ArrayList<MapEntry> maps(JSONObject json) throws JSONException {
        JSONArray array = json.getJSONArray("Maps");
        ArrayList<MapEntry> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            item.getInt("id");
            MapEntry entry = new MapEntry();
            entry.name = item.getString("name_map");
            entry.mapUrl = item.getString("map_url");
            entry.viewUrl = item.getString("view_map");
            entry.description = item.getString("des_map");
            list.add(entry);
        }
        return list;
    }
}
