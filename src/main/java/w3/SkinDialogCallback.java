/*
 * Chooses by a fixed code. Code 1 wraps the owning SkinClickListener in a new AdCallbacks on each
 * press. Any other value, not only 0 and 2, only dismisses.
 */
package w3;

import app.ads.AdCallbacks;
import dialog.ActionDialog;
import dialog.DialogClickListener;

/**
 * Button of SkinClickListener's dialogs: 1 ("no coins") opens the reward screen as AdCallbacks
 * kind 28 does; 0 and 2 ("failed install") close the dialog.
 */
public final class SkinDialogCallback implements DialogClickListener {
    public final int code;
    public final SkinClickListener owner;

    public SkinDialogCallback(SkinClickListener owner, int code) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public final void onRewardClaimed(ActionDialog dialog) {
        switch (code) {
            case 1:
                new AdCallbacks(owner, 28).onRewardClaimed(dialog);
                // Leaves the dialog open here; whether it closes depends on the AdCallbacks
                // handler.
                return;
            default:
                dialog.dismiss();
        }
    }
}
