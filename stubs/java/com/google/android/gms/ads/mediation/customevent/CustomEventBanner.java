// Stand-in for Google Mobile Ads CustomEventBanner: marks a banner custom event.
package com.google.android.gms.ads.mediation.customevent;

/**
 * Lacks the real requestBannerAd.
 */
public interface CustomEventBanner extends CustomEvent {
}
