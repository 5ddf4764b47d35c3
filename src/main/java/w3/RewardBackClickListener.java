/*
 * Holds the activity strongly while the listener lives. onClick ignores the clicked view and calls
 * finish, returning to the screen below it.
 */
package w3;

import android.app.Activity;
import android.view.View;

/** Back on RewardActivityNew: 0 the toolbar arrow, 1 the back image; both close the screen. */
public final class RewardBackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public RewardBackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
