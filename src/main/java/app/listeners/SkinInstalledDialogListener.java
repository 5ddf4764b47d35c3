package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ellanex.skincraft.ui.old.DetailSkinActivity;

/** Buttons of the "Install Success!!" dialog: 0 "Open" opens the game, 1 "Close" closes the dialog. */
public final class SkinInstalledDialogListener implements DialogInterface.OnClickListener {
    public final int code;
    public final DetailSkinActivity activity;

    public SkinInstalledDialogListener(DetailSkinActivity activity, int code) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 0:
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("minecraft://")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Please open your MCPE", Toast.LENGTH_LONG).show();
                }
                return;
            default:
                dialog.dismiss();
        }
    }
}
