// Stand-in for Google Mobile Ads AdRequest: an ad request; with no ad service, its keywords and extras go nowhere.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

public class AdRequest {
    public static class Builder {
        public Builder addKeyword(String keyword) { return this; }
        public Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapter, Bundle extras) { return this; }
        public Builder addCustomEventExtrasBundle(Class<? extends CustomEvent> event, Bundle extras) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
