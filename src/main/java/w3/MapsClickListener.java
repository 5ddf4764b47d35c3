/*
 * Handles the buttons on the newer map detail screen: mode 0 closes it, mode 1 starts the download
 * task, and any other value starts the install task. Both tasks fetch the activity's mapUrl. When
 * coin mode "1" is set in AppState, a balance of at least 200 is required before either task runs.
 * Otherwise, and on the install path for Android 11 and newer, an InfoDialog is shown instead.
 */
package w3;

import android.os.Build;
import android.view.View;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;

import g2.InfoDialog;

import app.ads.AdCallbacks;

import z3.AppState;

public final class MapsClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; each button gets its own listener with the value for its action.
     */
    public final int mode;
    public final DetailMapsActivityNew activity;

    public MapsClickListener(DetailMapsActivityNew activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DetailMapsActivityNew activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                // In coin mode "1" at least 200 coins are needed
                if (AppState.coinMode.equals("1")) {
                    // The check is inclusive: 200 coins start the download, 199 open the no-coins
                    // dialog. The 200 matches the amount DownloadTask deducts after a successful
                    // download.
                    if (AppState.coins >= 200) {
                        // execute runs the task's onPreExecute on this thread and its background
                        // work on a worker thread, with mapUrl as the single URL. An AsyncTask
                        // instance can be executed only once; a second execute on the same
                        // instance throws IllegalStateException.
                        activity.downloadTask.execute(new String[]{activity.mapUrl});
                    } else {
                        InfoDialog dialog = new InfoDialog(activity);
                        dialog.setTitleText(activity.getString(R.string.no_coins));
                        dialog.setDescriptionText(activity.getString(R.string.no_coins_description));
                        dialog.setButtonText(activity.getString(R.string.watch_ads));
                        dialog.callback = new AdCallbacks(this, 26);
                        dialog.show();
                    }
                } else {
                    activity.downloadTask.execute(new String[]{activity.mapUrl});
                }
                return;
            default:
                // The install path applies the same 200-coin gate as the download, and only then
                // the Android version check.
                if (AppState.coinMode.equals("1")) {
                    if (AppState.coins >= 200) {
                        // Direct install is not offered on Android 11 and newer
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            InfoDialog dialog = new InfoDialog(activity);
                            dialog.setTitleText(activity.getString(R.string.failed_install));
                            dialog.setDescriptionText(activity.getString(R.string.failed_install_description));
                            dialog.setButtonText(activity.getString(R.string.close));
                            // The three dialogs on the install path each use MapsDialogCallback
                            // with a distinct number, 0, 1 or 2.
                            dialog.callback = new MapsDialogCallback(this, 0);
                            dialog.show();
                        } else {
                            // The install path uses the same URL but runs it through the
                            // activity's separate installTask.
                            activity.installTask.execute(new String[]{activity.mapUrl});
                        }
                    } else {
                        InfoDialog dialog = new InfoDialog(activity);
                        dialog.setTitleText(activity.getString(R.string.no_coins));
                        dialog.setDescriptionText(activity.getString(R.string.no_coins_description));
                        dialog.setButtonText(activity.getString(R.string.watch_ads));
                        dialog.callback = new MapsDialogCallback(this, 1);
                        dialog.show();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    InfoDialog dialog = new InfoDialog(activity);
                    dialog.setTitleText(activity.getString(R.string.failed_install));
                    dialog.setDescriptionText(activity.getString(R.string.failed_install_description));
                    dialog.setButtonText(activity.getString(R.string.close));
                    dialog.callback = new MapsDialogCallback(this, 2);
                    dialog.show();
                } else {
                    activity.installTask.execute(new String[]{activity.mapUrl});
                }
                return;
        }
    }
}
