// Stand-in for Google Mobile Ads CustomEvent: marks a custom-event class that takes extras.
package com.google.android.gms.ads.mediation.customevent;

/**
 * Lacks the real onDestroy, onPause and onResume.
 */
public interface CustomEvent {
}
