/*
 * A callback that receives the pressed dialog, so the handler can dismiss it or reuse it.
 */
package dialog;

/** Told when the button of an ActionDialog is pressed. */
public interface DialogClickListener {
    void onRewardClaimed(ActionDialog dialog);
}
