/*
 * Handles the download and install buttons on a map detail screen. When AppConfig.coinMode is "1",
 * both actions require a balance of 200 coins, but nothing is subtracted here. Action 0 downloads
 * the catalog entry's mapUrl to a zip named after the map. Any other action runs the activity's
 * installTask, except on Android 11 (API 30) or later, where a Failed Install dialog offering
 * Download appears instead. A balance that is too low shows a No coins dialog.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.old.DetailMapsActivity;

import catalog.ContentCatalog;
import dialog.AlertBuilder;
import config.AppConfig;

public final class DetailMapsClickListener implements View.OnClickListener {

    /**
     * A value of 0 means download, and every other value means install.
     */
    public final int action;
    /**
     * Its position indexes ContentCatalog.maps and must be in range.
     */
    public final DetailMapsActivity activity;

    public DetailMapsClickListener(DetailMapsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailMapsActivity detailMapsActivity = this.activity;

        // In coin mode "1" the action needs at least 200 coins
        switch (this.action) {
            case 0:
                if (AppConfig.coinMode.equals("1")) {
                    if (AppConfig.coins >= 200) {
                        // The map name is used unchanged, so a map named Desert Base downloads to
                        // "/Desert Base.zip".
                        DetailMapsActivity.downloadFile(detailMapsActivity, ContentCatalog.maps.get(detailMapsActivity.position).mapUrl, "/" + ContentCatalog.maps.get(detailMapsActivity.position).name + ".zip");
                        return;
                    }
                    // Reached with 199 coins or fewer. Its buttons use MapsCoinsDialogListener
                    // codes 0 and 1.
                    AlertBuilder coinsDialog = new AlertBuilder(detailMapsActivity);
                    coinsDialog.setCancelable(true);
                    coinsDialog.setIcon(R.drawable.ic_baseline_local_activity_24);
                    coinsDialog.setTitle("No coins");
                    coinsDialog.setMessage(detailMapsActivity.getString(R.string.enough_coins));
                    coinsDialog.prepare();
                    coinsDialog.setPositiveButton("Get Coins", new MapsCoinsDialogListener(this, 0));
                    coinsDialog.setNegativeButton("No", new MapsCoinsDialogListener(this, 1));
                    coinsDialog.create().show();
                } else {
                    DetailMapsActivity.downloadFile(detailMapsActivity, ContentCatalog.maps.get(detailMapsActivity.position).mapUrl, "/" + ContentCatalog.maps.get(detailMapsActivity.position).name + ".zip");
                }
                return;
            default:
                if (AppConfig.coinMode.equals("1")) {
                    // The install path checks the same 200-coin threshold as the download path.
                    if (AppConfig.coins >= 200) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= Build.VERSION_CODES.R) {
                            AlertBuilder installDialog = new AlertBuilder(detailMapsActivity);
                            installDialog.setCancelable(true);
                            installDialog.setIcon(R.drawable.ic_baseline_add_alert_24);
                            installDialog.setTitle("Failed Install");
                            installDialog.setMessage("Cant Install Maps to folder MCPE for Android 11 or higher, please select Download");
                            installDialog.prepare();
                            installDialog.setPositiveButton("Download", new MapsInstallDialogListener(this, 0));
                            installDialog.setNegativeButton("Close", new MapsInstallDialogListener(this, 1));
                            installDialog.create().show();
                        } else {
                            // The install passes the activity's own mapUrl field, not the catalog
                            // entry's mapUrl that the download path uses.
                            detailMapsActivity.installTask.execute(new String[]{detailMapsActivity.mapUrl});
                        }
                    } else {
                        // MapsInstallDialogListener codes 2 and 3 mark this no-coins dialog. Codes
                        // 0 and 1 mark the API 30 dialog after the coin check, and codes 4 and 5
                        // mark the API 30 dialog reached without coin mode.
                        AlertBuilder noCoinsDialog = new AlertBuilder(detailMapsActivity);
                        noCoinsDialog.setCancelable(true);
                        noCoinsDialog.setIcon(R.drawable.ic_baseline_local_activity_24);
                        noCoinsDialog.setTitle("No coins");
                        noCoinsDialog.setMessage(detailMapsActivity.getString(R.string.enough_coins));
                        noCoinsDialog.prepare();
                        noCoinsDialog.setPositiveButton("Get Coins", new MapsInstallDialogListener(this, 2));
                        noCoinsDialog.setNegativeButton("No", new MapsInstallDialogListener(this, 3));
                        noCoinsDialog.create().show();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AlertBuilder failedDialog = new AlertBuilder(detailMapsActivity);
                    failedDialog.setCancelable(true);
                    failedDialog.setIcon(R.drawable.ic_baseline_add_alert_24);
                    failedDialog.setTitle("Failed Install");
                    failedDialog.setMessage("Cant Install Maps to folder MCPE for Android 11 or higher, please select Download");
                    failedDialog.prepare();
                    failedDialog.setPositiveButton("Download", new MapsInstallDialogListener(this, 4));
                    failedDialog.setNegativeButton("Close", new MapsInstallDialogListener(this, 5));
                    failedDialog.create().show();
                } else {
                    detailMapsActivity.installTask.execute(new String[]{detailMapsActivity.mapUrl});
                }
                break;
        }
    }
}
