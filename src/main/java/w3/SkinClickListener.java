/*
 * Handles the buttons on the skin detail screen: mode 0 closes it, mode 1 downloads the skin
 * image, and any other value installs the skin straight from its URL. When AppState's coin mode is
 * "1", both actions need a balance of at least 100 coins, or else a no-coins InfoDialog offering
 * ads appears. Outside that mode the balance is ignored. The skin's URL and name come from the
 * shared ContentData fields, which must be set before a click.
 */
package w3;

import android.os.Build;
import android.view.View;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.newui.DetailSkinActivityNew;

import g2.InfoDialog;

import app.ads.AdCallbacks;

import x8.ContentData;

import z3.AppState;

public final class SkinClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; each button gets its own listener with the value for its action.
     */
    public final int mode;
    public final DetailSkinActivityNew activity;

    public SkinClickListener(DetailSkinActivityNew activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DetailSkinActivityNew activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                // In coin mode "1" at least 100 coins are needed
                if (AppState.coinMode.equals("1")) {
                    // The check is inclusive: 100 coins start the download, 99 open the no-coins
                    // dialog. This listener only reads the balance and deducts nothing.
                    if (AppState.coins >= 100) {
                        // The file name is the skin name with a leading slash and a .png suffix.
                        // For example, soldier gives "/soldier.png".
                        DetailSkinActivityNew.downloadSkin(activity, ContentData.skinUrl, "/" + ContentData.skinName + ".png");
                    } else {
                        InfoDialog dialog = new InfoDialog(activity);
                        dialog.setTitleText(activity.getString(R.string.no_coins));
                        dialog.setDescriptionText(activity.getString(R.string.no_coins_description));
                        dialog.setButtonText(activity.getString(R.string.watch_ads));
                        dialog.callback = new AdCallbacks(this, 28);
                        dialog.show();
                    }
                } else {
                    // Outside coin mode "1" the download starts at once, whatever the balance.
                    DetailSkinActivityNew.downloadSkin(activity, ContentData.skinUrl, "/" + ContentData.skinName + ".png");
                }
                return;
            default:
                if (AppState.coinMode.equals("1")) {
                    // The install path applies the same 100-coin gate as the download, and only
                    // then the Android version check.
                    if (AppState.coins >= 100) {
                        // Direct install is not offered on Android 11 and newer
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            InfoDialog dialog = new InfoDialog(activity);
                            dialog.setTitleText(activity.getString(R.string.failed_install));
                            dialog.setDescriptionText(activity.getString(R.string.failed_install_description));
                            dialog.setButtonText(activity.getString(R.string.close));
                            // The three dialogs on the install path each use SkinDialogCallback
                            // with a distinct number, 0, 1 or 2.
                            dialog.callback = new SkinDialogCallback(this, 0);
                            dialog.show();
                        } else {
                            // Unlike the download, installSkin receives only the URL and no file
                            // name.
                            DetailSkinActivityNew.installSkin(activity, ContentData.skinUrl);
                        }
                    } else {
                        InfoDialog dialog = new InfoDialog(activity);
                        dialog.setTitleText(activity.getString(R.string.no_coins));
                        dialog.setDescriptionText(activity.getString(R.string.no_coins_description));
                        dialog.setButtonText(activity.getString(R.string.watch_ads));
                        dialog.callback = new SkinDialogCallback(this, 1);
                        dialog.show();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    InfoDialog dialog = new InfoDialog(activity);
                    dialog.setTitleText(activity.getString(R.string.failed_install));
                    dialog.setDescriptionText(activity.getString(R.string.failed_install_description));
                    dialog.setButtonText(activity.getString(R.string.close));
                    dialog.callback = new SkinDialogCallback(this, 2);
                    dialog.show();
                } else {
                    DetailSkinActivityNew.installSkin(activity, ContentData.skinUrl);
                }
                return;
        }
    }
}
