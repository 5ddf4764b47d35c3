/*
 * Handles the install dialogs' buttons by a code fixed at construction and ignores which button
 * the dialog reports. The download codes and the reward code return without dismissing the dialog.
 * Only the default branch dismisses, so any unlisted code also just closes it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.ellanex.skincraft.ui.old.DetailMapsActivity;
import com.ellanex.skincraft.ui.old.RewardActivity;

import catalog.ContentCatalog;

/**
 * Buttons of DetailMapsClickListener's install dialogs: 0 and 4 "Download" save the item as
 * its action 0 does, 2 "Get Coins" opens the reward screen, 1, 3 and 5 ("Close", "No") close the dialog.
 */
public final class MapsInstallDialogListener implements DialogInterface.OnClickListener {
    public final int code;
    public final DetailMapsClickListener owner;

    public MapsInstallDialogListener(DetailMapsClickListener owner, int code) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DetailMapsActivity activity = owner.activity;
        switch (code) {
            case 0:
            case 4:
                // Looks up the map at the activity's current position, which must be a valid index
                // into ContentCatalog.maps or get throws. It passes mapUrl and a path built from
                // the name: a name "Castle" gives "/Castle.zip".
                DetailMapsActivity.downloadFile(activity, ContentCatalog.maps.get(activity.position).mapUrl, "/" + ContentCatalog.maps.get(activity.position).name + ".zip");
                return;
            case 2:
                activity.startActivity(new Intent(activity, RewardActivity.class));
                return;
            default:
                dialog.dismiss();
        }
    }
}
