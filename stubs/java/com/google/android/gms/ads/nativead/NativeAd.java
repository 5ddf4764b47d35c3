// Stand-in for Google Mobile Ads NativeAd: a loaded native ad whose texts come from its unit id.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String unitId;

    public NativeAd(String unitId) {
        this.unitId = unitId;
    }

    public String getHeadline() { return "Ad " + unitId; }
    public String getBody() { return "Placeholder ad for " + unitId; }
    public String getCallToAction() { return "Open"; }

    // The placeholder holds nothing to release.
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
