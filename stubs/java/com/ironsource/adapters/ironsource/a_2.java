// Stand-in for the IronSource adapter helper a_2: builds ad requests and banner layout params.
package com.ironsource.adapters.ironsource;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class a_2 {
    // w x h params with the given rule (e.g. 14 = CENTER_HORIZONTAL).
    public static RelativeLayout.LayoutParams i(int w, int h, int rule) {
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(w, h);
        p.addRule(rule);
        return p;
    }

    // An AdMob request carrying the adapter's network extras.
    public static AdRequest j(Class<? extends MediationExtrasReceiver> adapter, Bundle extras) {
        return new AdRequest.Builder().addNetworkExtrasBundle(adapter, extras).build();
    }

    public static AdManagerAdRequest k() {
        return new AdManagerAdRequest.Builder().build();
    }
}
