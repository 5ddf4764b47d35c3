/*
 * Receives Play Core install-state updates and reacts only to DOWNLOADED. Other statuses, such as
 * downloading or installed, are ignored. The snackbar itself is built and shown by
 * MainActivityOld.showUpdateSnackbar.
 */
package app.listeners;

import com.ellanex.skincraft.ui.old.MainActivityOld;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/** Shows the old home's RESTART snackbar once an update has finished downloading. */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivityOld activity;

    public InstallStateListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            MainActivityOld.showUpdateSnackbar(activity);
        }
    }
}
