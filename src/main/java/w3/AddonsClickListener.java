/*
 * Handles the taps on an add-on detail screen. One listener class serves several buttons, chosen
 * by the mode given at construction: 0 closes the screen, 1 downloads the add-on archive, and any
 * other value installs its packs. Both the download and install paths read the shared coin mode
 * and balance in AppState and the add-on fields in ContentData. An InfoDialog is shown instead
 * when coin mode is "1" and the balance is short, or when the install path runs on Android 11 or
 * newer.
 */
package w3;

import android.os.Build;
import android.view.View;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.newui.DetailAddonsActivityNew;

import g2.InfoDialog;

import app.ads.AdCallbacks;

import x8.ContentData;

import z3.AppState;

public final class AddonsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed per instance, so each button needs its own
     * listener built with its own value.
     */
    public final int mode;
    public final DetailAddonsActivityNew activity;

    public AddonsClickListener(DetailAddonsActivityNew activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DetailAddonsActivityNew activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                // In coin mode "1" at least 150 coins are needed
                if (AppState.coinMode.equals("1")) {
                    // The check is inclusive: with 150 coins the download starts, with 149 the
                    // no-coins dialog appears. The balance is only read here; this listener
                    // deducts nothing.
                    if (AppState.coins >= 150) {
                        // The file name is built from the add-on name with a leading slash. For
                        // example, a name of tank gives "/tank.zip", which is passed to
                        // downloadAddon together with the URL.
                        DetailAddonsActivityNew.downloadAddon(activity, ContentData.addonUrl, "/" + ContentData.addonName + ".zip");
                    } else {
                        InfoDialog dialog = new InfoDialog(activity);
                        dialog.setTitleText(activity.getString(R.string.no_coins));
                        dialog.setDescriptionText(activity.getString(R.string.no_coins_description));
                        dialog.setButtonText(activity.getString(R.string.watch_ads));
                        dialog.callback = new AdCallbacks(this, 24);
                        dialog.show();
                    }
                } else {
                    // Outside coin mode "1" the balance is ignored and the download starts at
                    // once.
                    DetailAddonsActivityNew.downloadAddon(activity, ContentData.addonUrl, "/" + ContentData.addonName + ".zip");
                }
                return;
            default:
                // The install path applies the same 150-coin gate as the download, and only then
                // the Android version check.
                if (AppState.coinMode.equals("1")) {
                    if (AppState.coins >= 150) {
                        // Direct install is not offered on Android 11 and newer
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            InfoDialog dialog = new InfoDialog(activity);
                            dialog.setTitleText(activity.getString(R.string.failed_install));
                            dialog.setDescriptionText(activity.getString(R.string.failed_install_description));
                            dialog.setButtonText(activity.getString(R.string.close));
                            // The three dialogs on the install path each get an
                            // AddonsDialogCallback built with a different number (0, 1 and 2), so
                            // one callback class serves all of them with distinct values.
                            dialog.callback = new AddonsDialogCallback(this, 0);
                            dialog.show();
                        } else {
                            // Two packs are installed in turn: the first from addonPackUrl, the
                            // second from addonUrl, each under a name derived from addonName.
                            DetailAddonsActivityNew.installFirstPack(activity, ContentData.addonPackUrl, "/" + ContentData.addonName + ".mcpack");
                            DetailAddonsActivityNew.installSecondPack(activity, ContentData.addonUrl, "/" + ContentData.addonName + "..mcpack");
                        }
                    } else {
                        InfoDialog dialog = new InfoDialog(activity);
                        dialog.setTitleText(activity.getString(R.string.no_coins));
                        dialog.setDescriptionText(activity.getString(R.string.no_coins_description));
                        dialog.setButtonText(activity.getString(R.string.watch_ads));
                        dialog.callback = new AddonsDialogCallback(this, 1);
                        dialog.show();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    InfoDialog dialog = new InfoDialog(activity);
                    dialog.setTitleText(activity.getString(R.string.failed_install));
                    dialog.setDescriptionText(activity.getString(R.string.failed_install_description));
                    dialog.setButtonText(activity.getString(R.string.close));
                    dialog.callback = new AddonsDialogCallback(this, 2);
                    dialog.show();
                } else {
                    DetailAddonsActivityNew.installFirstPack(activity, ContentData.addonPackUrl, "/" + ContentData.addonName + ".mcpack");
                    DetailAddonsActivityNew.installSecondPack(activity, ContentData.addonUrl, "/" + ContentData.addonName + "..mcpack");
                }
                return;
        }
    }
}
