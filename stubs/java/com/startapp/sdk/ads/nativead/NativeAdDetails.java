// Stand-in for StartApp NativeAdDetails: one native ad; its texts come from the StartApp app id; it has no images (null urls) and is no app.
package com.startapp.sdk.ads.nativead;

import android.view.View;

public final class NativeAdDetails {
    private final String appId;

    NativeAdDetails(String appId) {
        this.appId = appId;
    }

    public String getTitle() { return "Ad " + appId; }
    public String getDescription() { return "Placeholder ad for " + appId; }
    public String getImageUrl() { return null; }
    public String getSecondaryImageUrl() { return null; }
    public boolean isApp() { return false; }

    // No impressions or clicks to track without an ad service.
    public void registerViewForInteraction(View view) {
    }

    @Override
    public String toString() {
        return "NativeAdDetails{title=" + getTitle() + "}";
    }
}
