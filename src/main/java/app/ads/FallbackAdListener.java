/*
 * Reuses AdmobNativeListener, passing null as backup network and id. The kind argument is not
 * used.
 */
package app.ads;

/** The AdListener of StartAppAdListener's AdMob fallback native request: a failure ends there. */
public class FallbackAdListener extends AdmobNativeListener {
    public FallbackAdListener(StartAppAdListener owner, int kind) {
        super(owner.activity, owner.container, null, null);
    }
}
