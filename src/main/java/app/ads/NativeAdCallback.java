/*
 * Reuses MaxNativeListener with null backup network and id. The kind argument is not used.
 */
package app.ads;

import ads.MaxNativeListener;

/** The listener of StartAppAdListener's MAX fallback native ad: shown in its container; a failure ends there. */
public class NativeAdCallback extends MaxNativeListener {
    public NativeAdCallback(StartAppAdListener owner, int kind) {
        super(owner.activity, owner.container, null, null);
    }
}
