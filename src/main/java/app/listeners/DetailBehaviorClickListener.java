/*
 * Handles the two buttons on an add-on detail screen: action 0 downloads the add-on as a zip, and
 * any other action installs it as two mcpack files. When AppConfig.coinMode is "1", both paths
 * check the coin balance first and show a "No coins" dialog when it is too low. That check only
 * reads the balance and does not subtract any coins. On Android 11 (API 30) or later the install
 * is never attempted, and a dialog offering Download is shown instead. Each dialog button gets a
 * distinct listener code.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.old.DetailBehaviorActivity;

import catalog.ContentCatalog;
import dialog.AlertBuilder;
import config.AppConfig;

public final class DetailBehaviorClickListener implements View.OnClickListener {

    /**
     * A value of 0 means download, and every other value means install.
     */
    public final int action;
    /**
     * Source of the selected position, which indexes ContentCatalog.addons, so position must be in
     * range for that list.
     */
    public final DetailBehaviorActivity activity;

    public DetailBehaviorClickListener(DetailBehaviorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailBehaviorActivity detailBehaviorActivity = this.activity;

        // In coin mode "1" the action needs at least 150 coins
        switch (this.action) {
            case 0:
                if (AppConfig.coinMode.equals("1")) {
                    if (AppConfig.coins >= 150) {
                        // Files are named after the catalog entry, so an add-on named Tanks
                        // downloads to "/Tanks.zip".
                        DetailBehaviorActivity.downloadFile(detailBehaviorActivity, ContentCatalog.addons.get(detailBehaviorActivity.position).addUrl, "/" + ContentCatalog.addons.get(detailBehaviorActivity.position).name + ".zip");
                        return;
                    }
                    // Shown when coinMode is "1" and the balance is 149 or fewer. Its buttons use
                    // BehaviorCoinsDialogListener codes 0 and 1.
                    AlertBuilder coinsDialog = new AlertBuilder(detailBehaviorActivity);
                    coinsDialog.setCancelable(true);
                    coinsDialog.setIcon(R.drawable.ic_baseline_local_activity_24);
                    coinsDialog.setTitle("No coins");
                    coinsDialog.setMessage(detailBehaviorActivity.getString(R.string.enough_coins));
                    coinsDialog.prepare();
                    coinsDialog.setPositiveButton("Get Coins", new BehaviorCoinsDialogListener(this, 0));
                    coinsDialog.setNegativeButton("No", new BehaviorCoinsDialogListener(this, 1));
                    coinsDialog.create().show();
                } else {
                    // Any coinMode other than "1" downloads without a coin check.
                    DetailBehaviorActivity.downloadFile(detailBehaviorActivity, ContentCatalog.addons.get(detailBehaviorActivity.position).addUrl, "/" + ContentCatalog.addons.get(detailBehaviorActivity.position).name + ".zip");
                }
                return;
            default:
                if (AppConfig.coinMode.equals("1")) {
                    if (AppConfig.coins >= 150) {
                        // Build.VERSION_CODES.R is API 30, so Android 11 and later take the dialog
                        // branch.
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= Build.VERSION_CODES.R) {
                            AlertBuilder installDialog = new AlertBuilder(detailBehaviorActivity);
                            installDialog.setCancelable(true);
                            installDialog.setIcon(R.drawable.ic_baseline_add_alert_24);
                            installDialog.setTitle("Failed Install");
                            installDialog.setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download");
                            installDialog.prepare();
                            // Codes 0 and 1 mark this dialog when it is reached through the coin
                            // check. The same dialog reached without coin mode uses codes 4 and 5.
                            installDialog.setPositiveButton("Download", new BehaviorInstallDialogListener(this, 0));
                            installDialog.setNegativeButton("Close", new BehaviorInstallDialogListener(this, 1));
                            installDialog.create().show();
                        } else {
                            // Both packs are installed, the first from addBUrl and then the second
                            // from addRUrl.
                            DetailBehaviorActivity.installPack(detailBehaviorActivity, ContentCatalog.addons.get(detailBehaviorActivity.position).addBUrl, "/" + ContentCatalog.addons.get(detailBehaviorActivity.position).name + ".mcpack");
                            DetailBehaviorActivity.installSecondPack(detailBehaviorActivity, ContentCatalog.addons.get(detailBehaviorActivity.position).addRUrl, "/" + ContentCatalog.addons.get(detailBehaviorActivity.position).name + "..mcpack");
                        }
                    } else {
                        // Codes 2 and 3 mark the no-coins dialog on the install path, which uses a
                        // different listener class from the no-coins dialog on the download path.
                        AlertBuilder noCoinsDialog = new AlertBuilder(detailBehaviorActivity);
                        noCoinsDialog.setCancelable(true);
                        noCoinsDialog.setIcon(R.drawable.ic_baseline_local_activity_24);
                        noCoinsDialog.setTitle("No coins");
                        noCoinsDialog.setMessage(detailBehaviorActivity.getString(R.string.enough_coins));
                        noCoinsDialog.prepare();
                        noCoinsDialog.setPositiveButton("Get Coins", new BehaviorInstallDialogListener(this, 2));
                        noCoinsDialog.setNegativeButton("No", new BehaviorInstallDialogListener(this, 3));
                        noCoinsDialog.create().show();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AlertBuilder failedDialog = new AlertBuilder(detailBehaviorActivity);
                    failedDialog.setCancelable(true);
                    failedDialog.setIcon(R.drawable.ic_baseline_add_alert_24);
                    failedDialog.setTitle("Failed Install");
                    failedDialog.setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download");
                    failedDialog.prepare();
                    failedDialog.setPositiveButton("Download", new BehaviorInstallDialogListener(this, 4));
                    failedDialog.setNegativeButton("Close", new BehaviorInstallDialogListener(this, 5));
                    failedDialog.create().show();
                } else {
                    // Makes the same two install calls as the coin-gated branch above.
                    DetailBehaviorActivity.installPack(detailBehaviorActivity, ContentCatalog.addons.get(detailBehaviorActivity.position).addBUrl, "/" + ContentCatalog.addons.get(detailBehaviorActivity.position).name + ".mcpack");
                    DetailBehaviorActivity.installSecondPack(detailBehaviorActivity, ContentCatalog.addons.get(detailBehaviorActivity.position).addRUrl, "/" + ContentCatalog.addons.get(detailBehaviorActivity.position).name + "..mcpack");
                }
                break;
        }
    }
}
