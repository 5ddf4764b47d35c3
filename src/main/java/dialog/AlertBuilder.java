/*
 * A thin subclass of the platform builder whose only addition is a chaining no-op that returns
 * this same builder type.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Builder of the app's two-button alert dialogs (icon, title, message, positive and negative button). */
public class AlertBuilder extends AlertDialog.Builder {

    public AlertBuilder(Context context) {
        super(context);
    }

    // Called between the message and the buttons; the platform builder needs no further step.
    public AlertBuilder prepare() {
        return this;
    }
}
