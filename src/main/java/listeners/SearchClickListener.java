/*
 * One listener class switched on kind. Kinds 6 to 8 start a list screen through the owning
 * fragment's activity. Every other kind treats owner as an activity and finishes it.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ellanex.skincraft.ui.ListMoreActivity;
import com.ellanex.skincraft.ui.newui.ListMapActivityNew;
import com.ellanex.skincraft.ui.newui.ListSkinsctivityNew;

/**
 * The fragments' search buttons open the list screens: 6 addons (ListMoreActivity), 7 maps
 * (ListMapActivityNew), 8 skins (ListSkinsctivityNew); 13 is back on the old reward screen.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public SearchClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                open(ListMoreActivity.class);
                break;
            case 7:
                open(ListMapActivityNew.class);
                break;
            case 8:
                open(ListSkinsctivityNew.class);
                break;
            // Every kind outside 6 to 8 lands here, not only 13, so for those kinds owner must be
            // an Activity or this cast fails.
            default:
                ((Activity) owner).finish();
                break;
        }
    }

    void open(Class<?> screen) {
        // For kinds 6 to 8 owner must be a Fragment. getActivity returns null while the fragment
        // is detached, and startActivity would then throw.
        Activity activity = ((Fragment) owner).getActivity();
        activity.startActivity(new Intent(activity, screen));
    }
}
