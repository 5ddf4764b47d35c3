/*
 * A title-less dialog inflated from dialog_action. Its three text views are looked up once in the
 * constructor and exposed for callers to fill.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.ellanex.militaryskinforminecraft.R;

/** One-button dialog with a title, a description and a button that hands the dialog to callback. */
public class ActionDialog extends Dialog {
    /**
     * Read at click time, not at construction, so it must be assigned before the button is
     * pressed; a null here throws on click.
     */
    public DialogClickListener callback;
    public final TextView titleView, descriptionView, buttonView;

    public ActionDialog(Context context) {
        super(context);
        // Must run before setContentView, because the platform rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_action);
        titleView = findViewById(R.id.dialogTitle);
        descriptionView = findViewById(R.id.dialogDescription);
        buttonView = findViewById(R.id.dialogButton);
        buttonView.setOnClickListener(v -> callback.onRewardClaimed(this));
    }
}
