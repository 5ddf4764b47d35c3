/*
 * Handles the install dialogs' buttons by a code fixed at construction and ignores which button
 * the dialog reports. The download codes and the reward code return without dismissing the dialog.
 * Only the default branch dismisses, so any unlisted code also just closes it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.ellanex.skincraft.ui.old.DetailBehaviorActivity;
import com.ellanex.skincraft.ui.old.RewardActivity;

import catalog.ContentCatalog;

/**
 * Buttons of DetailBehaviorClickListener's install dialogs: 0 and 4 "Download" save the item as
 * its action 0 does, 2 "Get Coins" opens the reward screen, 1, 3 and 5 ("Close", "No") close the dialog.
 */
public final class BehaviorInstallDialogListener implements DialogInterface.OnClickListener {
    public final int code;
    public final DetailBehaviorClickListener owner;

    public BehaviorInstallDialogListener(DetailBehaviorClickListener owner, int code) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DetailBehaviorActivity activity = owner.activity;
        switch (code) {
            case 0:
            case 4:
                // Looks up the add-on at the activity's current position, which must be a valid
                // index into ContentCatalog.addons or get throws. It passes addUrl and a path
                // built from the name: a name "Tanks" gives "/Tanks.zip".
                DetailBehaviorActivity.downloadFile(activity, ContentCatalog.addons.get(activity.position).addUrl, "/" + ContentCatalog.addons.get(activity.position).name + ".zip");
                return;
            case 2:
                activity.startActivity(new Intent(activity, RewardActivity.class));
                return;
            default:
                dialog.dismiss();
        }
    }
}
