/*
 * A plain final pair typed Object; the consumer must cast the activity and the dialog back to
 * their real types before use.
 */
package install;

/** A skin install in progress: its screen and progress dialog, for BackgroundTask mode 0. */
public final class PendingInstall {
    public final Object activity;
    public final Object progressDialog;

    public PendingInstall(Object activity, Object progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
}
