// Stand-in for the AdMob Facebook adapter FacebookExtras: build() gives the extras bundle holding the native-banner flag.
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public final class FacebookExtras {
    private boolean nativeBanner;

    public FacebookExtras setNativeBanner(boolean nativeBanner) {
        this.nativeBanner = nativeBanner;
        return this;
    }

    public Bundle build() {
        Bundle b = new Bundle();
        b.putBoolean("nativeBanner", nativeBanner);
        return b;
    }
}
