/*
 * Same response handling as the maps callback, for the skin and addon lists: kind selects the
 * owner type, the parser (skins or addons) and the adapter mode. Kinds 19, 20 and 22 append to a
 * list owned by the screen and keep the adapter on it. Kind 21 replaces the static skins list,
 * which DetailSkinActivity later indexes by the clicked position.
 */
package callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import adapters.ContentCatalog;
import com.ellanex.skincraft.ui.newui.ListSkinsctivityNew;
import com.ellanex.skincraft.ui.old.ListSkinsActivity;
import fragments.AddonsFragment;
import fragments.SkinsFragment;
import requests.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts the loaded catalogue into a grid and dismisses the dialog. Kinds: 19 AddonsFragment's
 * addons, 20 SkinsFragment's skins, 21 ListSkinsActivity's skins, 22 ListSkinsctivityNew's skins.
 */
public class SkinLoadCallback implements JsonRequest.Listener {
    public final Object owner;
    public final ProgressDialog progressDialog;
    public final int kind;

    public SkinLoadCallback(Object owner, ProgressDialog progressDialog, int kind) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Closed first, so a JSONException leaves no dialog open, only the toast below.
        progressDialog.dismiss();
        // Unlike the maps callback, the context is chosen by type: any Fragment owner gives its
        // activity, so kinds 19 and 20 need no kind test here.
        Context context = owner instanceof Fragment ? ((Fragment) owner).getActivity() : (Context) owner;
        try {
            switch (kind) {
                case 19:
                    AddonsFragment addons = (AddonsFragment) owner;
                    // Reads the "Addons" array rather than skins, even though this is the skin
                    // callback; the adapter uses mode 0.
                    addons.items.addAll(catalog.ContentCatalog.addons(response));
                    addons.adapter = new ContentCatalog(context, 0, addons.items);
                    addons.recyclerView.setAdapter(addons.adapter);
                    break;
                case 20:
                    SkinsFragment skins = (SkinsFragment) owner;
                    skins.items.addAll(catalog.ContentCatalog.skins(response));
                    skins.adapter = new ContentCatalog(context, 4, skins.items);
                    skins.recyclerView.setAdapter(skins.adapter);
                    break;
                case 21:
                    // Stored before the adapter is built, so the grid and DetailSkinActivity's
                    // position lookup share one list.
                    catalog.ContentCatalog.skins = catalog.ContentCatalog.skins(response);
                    ((ListSkinsActivity) owner).recyclerView.setAdapter(new ContentCatalog(context, 6, catalog.ContentCatalog.skins));
                    break;
                default:
                    // Default covers kind 22 and any other value; the cast throws for an owner of
                    // another type.
                    ListSkinsctivityNew list = (ListSkinsctivityNew) owner;
                    list.skins.addAll(catalog.ContentCatalog.skins(response));
                    list.skinAdapter = new ContentCatalog(context, 5, list.skins);
                    list.recyclerView.setAdapter(list.skinAdapter);
                    break;
            }
        } catch (JSONException e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
