/*
 * Runs deferred work on whatever thread calls run(), picking one branch by an integer mode and
 * casting the shared target object to the type that branch expects. Modes 0 and 1 finish a skin
 * install or save on a DetailSkinActivity. Each of them closes the progress dialog, subtracts 100
 * coins, persists the balance and asks the media scanner to index the new file. Mode 2 rebuilds an
 * ad MediaView, mode 3 forwards a Runnable taken from a RepeatableActionScheduler, and mode 5
 * loops over a TimerQueue cleanup. Every other mode trims and possibly rebuilds a JournalFile
 * while holding its lock.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.old.DetailSkinActivity;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;

import java.io.File;
import java.io.IOException;

import config.AppConfig;
import cache.JournalFile;
import stream.FailureRecord;
import stream.ErrorHolder;
import install.PendingInstall;
import save.PendingSave;
import pool.TimerQueue;
import callback.ActionCallback;
import dialog.AlertBuilder;

// Runs one of several deferred tasks, chosen by mode
public final class BackgroundTask implements Runnable {

    /**
     * Selects the branch in run(). Modes 0, 1, 2, 3 and 5 have their own cases, and any other
     * value, 4 included, goes to flushBuffer.
     */
    public final int mode;
    /**
     * Must have the runtime type the chosen mode casts to, or run() throws ClassCastException. The
     * types are PendingInstall, PendingSave, MediaView, RepeatableActionScheduler and TimerQueue,
     * with JournalFile for the default.
     */
    public final Object target;

    public BackgroundTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Holds the journal's monitor for the whole method, so the trim, the rebuild check and the
     * failure flags do not interleave with other code synchronized on the same journal.
     */
    private void flushBuffer() {
        synchronized ((JournalFile) this.target) {
            JournalFile journal = (JournalFile) this.target;
            // Does nothing unless the journal is initialized and still open.
            if (!journal.initialized | journal.closed) {
                return;
            }
            try {
                // A trim failure only sets trimFailed, and the rebuild step below still runs.
                journal.trimToSize();
            } catch (IOException unused) {
                ((JournalFile) this.target).trimFailed = true;
            }
            try {
                // redundantOpCount is reset only after rebuildJournal returns normally, because an
                // IOException from the rebuild skips the reset.
                if (((JournalFile) this.target).journalRebuildRequired()) {
                    ((JournalFile) this.target).rebuildJournal();
                    ((JournalFile) this.target).redundantOpCount = 0;
                }
            } catch (IOException unused2) {
                // An IOException from either the check or the rebuild marks rebuildFailed and
                // replaces journalWriter with an ErrorHolder wrapping a new FailureRecord.
                JournalFile failedJournal = (JournalFile) this.target;
                failedJournal.rebuildFailed = true;
                failedJournal.journalWriter = new ErrorHolder(new FailureRecord());
            }
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Coins are subtracted before any UI work and stored as an int under key "id" in
                // the private "Settings" preferences. apply() writes that value asynchronously.
                AppConfig.coins -= 100;
                PendingInstall pendingInstall = (PendingInstall) this.target;
                SharedPreferences.Editor editor = ((DetailSkinActivity) pendingInstall.activity).getSharedPreferences("Settings", Context.MODE_PRIVATE)
                        .edit();
                editor.putInt("id", AppConfig.coins);
                editor.apply();
                ((ProgressDialog) pendingInstall.progressDialog).dismiss();
                DetailSkinActivity activity = (DetailSkinActivity) pendingInstall.activity;
                // The success dialog's Open and Close buttons get SkinInstalledDialogListener
                // codes 0 and 1.
                AlertBuilder successDialog = new AlertBuilder(activity);
                successDialog.setCancelable(true);
                successDialog.setIcon(R.drawable.ic_baseline_add_to_home_screen_24);
                successDialog.setTitle("Install Success!!");
                successDialog.setMessage("Please open or restart your MCPE");
                successDialog.prepare();
                successDialog.setPositiveButton("Open", new SkinInstalledDialogListener(activity, 0));
                successDialog.setNegativeButton("Close", new SkinInstalledDialogListener(activity, 1));
                successDialog.create().show();
                Context context = (DetailSkinActivity) pendingInstall.activity;
                // The installed file is mcpeFolder plus "/custom.png", and the scan broadcast asks
                // the system to index that one file.
                Uri uri = Uri.fromFile(new File(((DetailSkinActivity) pendingInstall.activity).mcpeFolder + "/custom.png"));
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                context.sendBroadcast(intent);
                return;
            }
            case 1: {
                PendingSave pendingSave = (PendingSave) this.target;
                ((ProgressDialog) pendingSave.progressDialog).dismiss();
                // Save runs in a different order from install: the toast and the scan broadcast
                // come first, and the 100-coin charge is written last.
                Toast.makeText((DetailSkinActivity) pendingSave.activity,
                        "Save Success to folder "
                        + ((DetailSkinActivity) pendingSave.activity).getString(com.ironsource.sdk.mediation.R.string.app_name), Toast.LENGTH_LONG)
                        .show();
                Context context = (DetailSkinActivity) pendingSave.activity;
                // saveFolder and fileName are joined here with no separator added between them.
                Uri uri = Uri.fromFile(new File(((DetailSkinActivity) pendingSave.activity).saveFolder + (String) pendingSave.fileName));
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                context.sendBroadcast(intent);
                AppConfig.coins -= 100;
                SharedPreferences.Editor editor = ((DetailSkinActivity) pendingSave.activity).getSharedPreferences("Settings", Context.MODE_PRIVATE)
                        .edit();
                editor.putInt("id", AppConfig.coins);
                editor.apply();
                return;
            }
            case 2: {
                MediaView mediaView = (MediaView) this.target;
                // Drops the child views and the old component API. A fresh media view API is then
                // created from the constructor params' context, attached, and initialized with
                // this view.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext())
                        .createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            }
            case 3:
                // Reads the scheduler's d through get() and casts the result to Runnable. It
                // passes that value to Objects.onNotNull together with an ActionCallback built
                // around this task with mode 19.
                Objects.onNotNull((Runnable) ((RepeatableActionScheduler) this.target).d.get(), new ActionCallback(this, 19));
                return;
            case 5:
                // Repeats the cleanup, sleeping for the delay it returns, until it returns -1
                while (true) {
                    // cleanup receives the current nanoTime and returns a wait in nanoseconds. A
                    // value of -1 ends the loop, 0 calls cleanup again at once, and a positive
                    // value waits first.
                    long waitNanos = ((TimerQueue) this.target).cleanup(System.nanoTime());
                    if (waitNanos == -1L) {
                        return;
                    }
                    if (waitNanos > 0L) {
                        // Splits the wait into the two parts Object.wait(millis, nanos) takes. For
                        // example, 2,500,000 ns gives waitMillis 2 and remainingNanos 500,000, and
                        // the remainder is always below 1,000,000, so it fits the int cast.
                        long waitMillis = waitNanos / 1000000L;
                        long remainingNanos = waitNanos - 1000000L * waitMillis;
                        TimerQueue queue = (TimerQueue) this.target;
                        // wait requires holding the queue's monitor. A notify on the queue or an
                        // interrupt ends the wait early, and the loop then calls cleanup again.
                        synchronized (queue) {
                            try {
                                ((TimerQueue) this.target).wait(waitMillis, (int) remainingNanos);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                }
            default:
                // Mode 4 has no case of its own and lands here along with every other unmatched
                // value.
                flushBuffer();
                return;
        }
    }
}
