// Stand-in for Google Mobile Ads MediationExtrasReceiver: marks an adapter that takes network extras.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
