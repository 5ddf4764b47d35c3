// Stand-in for AppLovin MAX MaxNativeAdViewBinder: a native ad's layout and the ids of the views the ad fills.
package com.applovin.mediation.nativeAds;

public final class MaxNativeAdViewBinder {
    int layoutId, titleId, bodyId, callToActionId;

    // The placeholder ad has no advertiser, icon, media or options, so those ids are not kept.
    public static final class Builder {
        private final MaxNativeAdViewBinder b = new MaxNativeAdViewBinder();

        public Builder(int layoutId) { b.layoutId = layoutId; }
        public Builder setTitleTextViewId(int id) { b.titleId = id; return this; }
        public Builder setBodyTextViewId(int id) { b.bodyId = id; return this; }
        public Builder setAdvertiserTextViewId(int id) { return this; }
        public Builder setIconImageViewId(int id) { return this; }
        public Builder setMediaContentViewGroupId(int id) { return this; }
        public Builder setOptionsContentViewGroupId(int id) { return this; }
        public Builder setCallToActionButtonId(int id) { b.callToActionId = id; return this; }
        public MaxNativeAdViewBinder build() { return b; }
    }
}
