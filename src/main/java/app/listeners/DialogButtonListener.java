/*
 * Maps a code fixed at construction to one button's action on the old home screen and ignores the
 * which argument. finish and recreate act on the activity itself, and the reward code starts
 * RewardActivity on top of it. None of these three branches dismisses the dialog; only the default
 * branch does, for 1, 5 and any unlisted code.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.ellanex.skincraft.ui.old.MainActivityOld;
import com.ellanex.skincraft.ui.old.RewardActivity;

/**
 * Buttons of the old home's dialogs: 0 "Yes" (exit) and 2 "Close" (no connection) close the screen,
 * 3 "Reload" recreates it, 4 "Video (100)" opens the reward screen, 1 and 5 close the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int code;
    public final MainActivityOld activity;

    public DialogButtonListener(MainActivityOld activity, int code) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 0:
            case 2:
                activity.finish();
                return;
            case 3:
                activity.recreate();
                return;
            case 4:
                activity.startActivity(new Intent(activity, RewardActivity.class));
                return;
            default:
                dialog.dismiss();
        }
    }
}
