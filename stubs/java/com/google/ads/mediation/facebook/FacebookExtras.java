// Stand-in for the AdMob Facebook adapter FacebookExtras: a() builds the extras bundle holding the native-banner flag `a`.
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public final class FacebookExtras {
    public static boolean a;

    public static Bundle a() {
        Bundle b = new Bundle();
        b.putBoolean("nativeBanner", a);
        return b;
    }
}
