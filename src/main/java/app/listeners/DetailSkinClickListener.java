/*
 * Handles the download and install buttons on a skin detail screen. Action 0 saves the catalog
 * entry's skinUrl as a png named after the skin, and any other action installs it with
 * installSkin. On Android 11 (API 30) or later, the install is replaced by a Failed Install dialog
 * offering Download. When AppConfig.coinMode is "1", both actions need 100 coins, and the check
 * here only reads the balance. BackgroundTask modes 0 and 1, which finish work on a
 * DetailSkinActivity, are where 100 coins are subtracted.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.old.DetailSkinActivity;

import catalog.ContentCatalog;
import dialog.AlertBuilder;
import config.AppConfig;

public final class DetailSkinClickListener implements View.OnClickListener {

    /**
     * A value of 0 means download, and every other value means install.
     */
    public final int action;
    /**
     * Its position indexes ContentCatalog.skins and must be in range.
     */
    public final DetailSkinActivity activity;

    public DetailSkinClickListener(DetailSkinActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailSkinActivity detailSkinActivity = this.activity;

        // In coin mode "1" the action needs at least 100 coins
        switch (this.action) {
            case 0:
                if (AppConfig.coinMode.equals("1")) {
                    if (AppConfig.coins >= 100) {
                        // A skin named Ranger is saved as "/Ranger.png".
                        DetailSkinActivity.downloadFile(detailSkinActivity, ContentCatalog.skins.get(detailSkinActivity.position).skinUrl, "/" + ContentCatalog.skins.get(detailSkinActivity.position).name + ".png");
                        return;
                    }
                    // Reached with 99 coins or fewer. Its buttons use SkinCoinsDialogListener
                    // codes 0 and 1.
                    AlertBuilder coinsDialog = new AlertBuilder(detailSkinActivity);
                    coinsDialog.setCancelable(true);
                    coinsDialog.setIcon(R.drawable.ic_baseline_local_activity_24);
                    coinsDialog.setTitle("No coins");
                    coinsDialog.setMessage(detailSkinActivity.getString(R.string.enough_coins));
                    coinsDialog.prepare();
                    coinsDialog.setPositiveButton("Get Coins", new SkinCoinsDialogListener(this, 0));
                    coinsDialog.setNegativeButton("No", new SkinCoinsDialogListener(this, 1));
                    coinsDialog.create().show();
                } else {
                    DetailSkinActivity.downloadFile(detailSkinActivity, ContentCatalog.skins.get(detailSkinActivity.position).skinUrl, "/" + ContentCatalog.skins.get(detailSkinActivity.position).name + ".png");
                }
                return;
            default:
                if (AppConfig.coinMode.equals("1")) {
                    if (AppConfig.coins >= 100) {
                        // Build.VERSION_CODES.R is API 30, so Android 11 and later take the dialog
                        // branch.
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= Build.VERSION_CODES.R) {
                            AlertBuilder installDialog = new AlertBuilder(detailSkinActivity);
                            installDialog.setCancelable(true);
                            installDialog.setIcon(R.drawable.ic_baseline_add_alert_24);
                            installDialog.setTitle("Failed Install");
                            installDialog.setMessage("Cant Install Skin to folder MCPE for Android 11 or higher, please select Download");
                            installDialog.prepare();
                            // SkinInstallDialogListener uses codes 0 and 1 here and codes 2 and 3
                            // for the no-coins dialog below. Codes 4 and 5 belong to the same
                            // dialog when it is reached without coin mode.
                            installDialog.setPositiveButton("Download", new SkinInstallDialogListener(this, 0));
                            installDialog.setNegativeButton("Close", new SkinInstallDialogListener(this, 1));
                            installDialog.create().show();
                        } else {
                            // Download and install both use the same skinUrl.
                            DetailSkinActivity.installSkin(detailSkinActivity, ContentCatalog.skins.get(detailSkinActivity.position).skinUrl);
                        }
                    } else {
                        AlertBuilder noCoinsDialog = new AlertBuilder(detailSkinActivity);
                        noCoinsDialog.setCancelable(true);
                        noCoinsDialog.setIcon(R.drawable.ic_baseline_local_activity_24);
                        noCoinsDialog.setTitle("No coins");
                        noCoinsDialog.setMessage(detailSkinActivity.getString(R.string.enough_coins));
                        noCoinsDialog.prepare();
                        noCoinsDialog.setPositiveButton("Get Coins", new SkinInstallDialogListener(this, 2));
                        noCoinsDialog.setNegativeButton("No", new SkinInstallDialogListener(this, 3));
                        noCoinsDialog.create().show();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AlertBuilder failedDialog = new AlertBuilder(detailSkinActivity);
                    failedDialog.setCancelable(true);
                    failedDialog.setIcon(R.drawable.ic_baseline_add_alert_24);
                    failedDialog.setTitle("Failed Install");
                    failedDialog.setMessage("Cant Install Skin to folder MCPE for Android 11 or higher, please select Download");
                    failedDialog.prepare();
                    failedDialog.setPositiveButton("Download", new SkinInstallDialogListener(this, 4));
                    failedDialog.setNegativeButton("Close", new SkinInstallDialogListener(this, 5));
                    failedDialog.create().show();
                } else {
                    DetailSkinActivity.installSkin(detailSkinActivity, ContentCatalog.skins.get(detailSkinActivity.position).skinUrl);
                }
                break;
        }
    }
}
