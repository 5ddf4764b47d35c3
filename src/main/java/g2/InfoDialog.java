/*
 * The setters write straight into the inherited text views. Those views are found in the super
 * constructor, so the setters work as soon as construction returns.
 */
package g2;

import android.content.Context;

import dialog.ActionDialog;

/** The ActionDialog with its texts set by the detail screens. */
public class InfoDialog extends ActionDialog {

    public InfoDialog(Context context) {
        super(context);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setDescriptionText(String text) {
        descriptionView.setText(text);
    }

    public void setButtonText(String text) {
        buttonView.setText(text);
    }
}
