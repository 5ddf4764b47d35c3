// Stand-in for Audience Network NativeAdBase: a native ad whose texts come from its placement id.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    final String placementId;
    boolean destroyed;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() { return placementId; }

    public String getAdHeadline() { return "Ad " + placementId; }
    public String getAdBodyText() { return "Placeholder ad for " + placementId; }
    public String getAdCallToAction() { return "Open"; }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
