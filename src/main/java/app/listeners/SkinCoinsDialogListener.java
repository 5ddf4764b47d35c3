/*
 * One class serves both buttons. The code fixed at construction picks the action, and the which
 * argument the dialog passes is ignored. Code 0 starts RewardActivity from the owner's activity
 * and leaves the dialog open, and any other code dismisses it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.ellanex.skincraft.ui.old.RewardActivity;

/** Buttons of DetailSkinClickListener's "No coins" dialog: 0 "Get Coins" opens the reward screen, 1 "No" closes it. */
public final class SkinCoinsDialogListener implements DialogInterface.OnClickListener {
    public final int code;
    public final DetailSkinClickListener owner;

    public SkinCoinsDialogListener(DetailSkinClickListener owner, int code) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 0:
                owner.activity.startActivity(new Intent(owner.activity, RewardActivity.class));
                return;
            default:
                dialog.dismiss();
        }
    }
}
