/*
 * Takes the owning StartAppAdListener's activity and container and passes null backup values, so
 * its own failures go no further.
 */
package app.ads;

/** The listener of StartAppAdListener's Facebook fallback native ad: shown in its container; a failure ends there. */
public class AdLoadCallback extends FacebookNativeListener {
    public AdLoadCallback(StartAppAdListener owner, int kind) {
        super(owner.activity, owner.container, null, null);
    }
}
