/*
 * The fields are final and typed Object, so whatever consumes a PendingSave must cast each one,
 * fileName included, back to its real type.
 */
package save;

/** A skin save in progress: its screen, progress dialog and file name ("/name.png"), for BackgroundTask mode 1. */
public final class PendingSave {
    public final Object activity;
    public final Object progressDialog;
    public final Object fileName;

    public PendingSave(Object activity, Object progressDialog, Object fileName) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.fileName = fileName;
    }
}
