/*
 * Turns a catalogue JSON response into a grid for one of three owning screens, chosen by kind.
 * ContentCatalog.load calls onResponse either later from the network queue or at once with the
 * bundled asset, so both paths end here. Each case parses the maps (and for kind 24 the addons),
 * wraps the list in an adapters.ContentCatalog with a numeric mode, and sets it on the owner's
 * RecyclerView.
 */
package callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import adapters.ContentCatalog;
import com.ellanex.skincraft.ui.ListMoreActivity;
import com.ellanex.skincraft.ui.newui.ListMapActivityNew;
import fragments.MapsFragment;
import requests.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts the loaded catalogue's maps into a grid and dismisses the dialog. Kinds: 18 MapsFragment,
 * 23 ListMapActivityNew, 24 ListMoreActivity (its addons and maps).
 */
public class MapLoadCallback implements JsonRequest.Listener {
    public final Object owner;
    public final ProgressDialog progressDialog;
    public final int kind;

    public MapLoadCallback(Object owner, ProgressDialog progressDialog, int kind) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Dismissed before parsing, so the dialog closes even when a JSONException leaves only the
        // toast below.
        progressDialog.dismiss();
        // Only kind 18 has a fragment owner, whose hosting activity supplies the context; every
        // other kind must be a Context itself or this cast throws.
        Context context = kind == 18 ? ((MapsFragment) owner).getActivity() : (Context) owner;
        try {
            switch (kind) {
                case 18:
                    MapsFragment maps = (MapsFragment) owner;
                    // Appends to the fragment's own list and leaves the static catalogue lists
                    // untouched.
                    maps.items.addAll(catalog.ContentCatalog.maps(response));
                    maps.adapter = new ContentCatalog(context, 2, maps.items);
                    maps.recyclerView.setAdapter(maps.adapter);
                    break;
                case 23:
                    ListMapActivityNew list = (ListMapActivityNew) owner;
                    // Replaces the static maps list, so other readers of the catalogue see this
                    // response.
                    catalog.ContentCatalog.maps = catalog.ContentCatalog.maps(response);
                    list.adapter = new ContentCatalog(context, 7, catalog.ContentCatalog.maps);
                    list.recyclerView.setAdapter(list.adapter);
                    break;
                default:
                    ListMoreActivity more = (ListMoreActivity) owner;
                    // Any other kind, 24 in practice, fills both static lists; if the addons parse
                    // but the maps throw, the addons are already replaced while neither grid gets
                    // an adapter.
                    catalog.ContentCatalog.addons = catalog.ContentCatalog.addons(response);
                    catalog.ContentCatalog.maps = catalog.ContentCatalog.maps(response);
                    more.addonsView.setAdapter(new ContentCatalog(context, 1, catalog.ContentCatalog.addons));
                    more.mapsView.setAdapter(new ContentCatalog(context, 3, catalog.ContentCatalog.maps));
                    break;
            }
        } catch (JSONException e) {
            // A missing key or non-numeric id in any entry aborts the whole case, and the user
            // sees the exception text.
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
