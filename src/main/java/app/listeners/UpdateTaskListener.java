/*
 * One class implements three Play Core task callbacks, and kind, fixed at construction, says what
 * result handle receives. Each callback passes its argument to handle, which casts it to the type
 * kind implies: a Task<ReviewInfo> for 0, an AppUpdateInfo for 1, and an Exception for any other
 * kind. An instance must therefore be registered only for the callback its kind matches. A kind 0
 * instance given an AppUpdateInfo would throw ClassCastException.
 */
package app.listeners;

import android.util.Log;

import com.ellanex.skincraft.ui.old.MainActivityOld;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

/**
 * The old home's Play Core results: 0 the review request completed (launch the review flow), 3 it
 * failed, 1 the update info (start the update flow, request code 17326, when one is available).
 */
public final class UpdateTaskListener implements OnCompleteListener<ReviewInfo>, OnFailureListener, OnSuccessListener<AppUpdateInfo> {
    public final int kind;
    public final MainActivityOld activity;

    public UpdateTaskListener(MainActivityOld activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        handle(task);
    }

    @Override
    public final void onFailure(Exception e) {
        handle(e);
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        handle(info);
    }

    @SuppressWarnings("unchecked")
    private void handle(Object result) {
        switch (kind) {
            case 0:
                Task<ReviewInfo> request = (Task<ReviewInfo>) result;
                // Launches the review flow only when the request task succeeded. A failed task
                // ends here with nothing logged; the logging branch is reached only through a
                // separate kind.
                if (request.isSuccessful()) {
                    activity.reviewManager.launchReviewFlow(activity, request.getResult());
                }
                return;
            case 1:
                AppUpdateInfo info = (AppUpdateInfo) result;
                // Type 0 is a flexible update: it downloads in the background, then InstallStateListener offers RESTART.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // 17326 is the request code the update flow's result comes back with in the
                    // activity's onActivityResult.
                    activity.updateManager.startUpdateFlowForResult(info, 0, activity, 17326);
                }
                return;
            default:
                // Logs at warning level with the exception's stack trace and does nothing further.
                Log.w("UpdateTaskListener", "review request failed", (Exception) result);
        }
    }
}
