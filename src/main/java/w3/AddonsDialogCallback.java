/*
 * Chooses by a fixed code. Only code 1 delegates, and it builds a new AdCallbacks around the
 * owning AddonsClickListener on each press. Every other code, not just 0 and 2, simply dismisses.
 */
package w3;

import app.ads.AdCallbacks;
import dialog.ActionDialog;
import dialog.DialogClickListener;

/**
 * Button of AddonsClickListener's dialogs: 1 ("no coins") opens the reward screen as AdCallbacks
 * kind 24 does; 0 and 2 ("failed install") close the dialog.
 */
public final class AddonsDialogCallback implements DialogClickListener {
    public final int code;
    public final AddonsClickListener owner;

    public AddonsDialogCallback(AddonsClickListener owner, int code) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public final void onRewardClaimed(ActionDialog dialog) {
        switch (code) {
            case 1:
                new AdCallbacks(owner, 24).onRewardClaimed(dialog);
                // Returns without dismissing; any closing of the dialog is left to the AdCallbacks
                // handler.
                return;
            default:
                dialog.dismiss();
        }
    }
}
