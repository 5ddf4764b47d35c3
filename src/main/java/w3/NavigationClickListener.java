/*
 * Keeps a strong reference to the activity for as long as the listener lives. onClick ignores the
 * clicked view and ends the activity with finish, returning to the screen below it.
 */
package w3;

import android.app.Activity;
import android.view.View;

/** Back on ListSkinsctivityNew: 0 the toolbar arrow, 1 the back image; both close the screen. */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigationClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
