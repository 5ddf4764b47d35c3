/*
 * Carries one activity reference, set once in the constructor and never reassigned.
 */
package detail;

import android.app.Activity;

// Holds the detail screen that AdCallbacks kind 25 finishes.
public class DetailExitListener {
    public final Activity activity;

    public DetailExitListener(Activity activity) {
        this.activity = activity;
    }
}
