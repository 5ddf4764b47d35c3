// Stand-in for Google Mobile Ads AdLoader: loads a native ad for its unit id; it goes to the native listener, an empty id fails through the AdListener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final Builder b;

    private AdLoader(Builder b) {
        this.b = b;
    }

    public void loadAd(AdRequest request) {
        MobileAds.load(b.unitId, () -> {
            if (b.nativeListener != null) b.nativeListener.onNativeAdLoaded(new NativeAd(b.unitId));
        }, () -> {
            if (b.listener != null) b.listener.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty"));
        });
    }

    public static final class Builder {
        final String unitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener listener;

        public Builder(Context context, String unitId) { this.unitId = unitId; }
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { nativeListener = l; return this; }
        /**
         * The options are ignored here; the real builder applies them to the native ad request.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }
        public Builder withAdListener(AdListener l) { listener = l; return this; }
        public AdLoader build() { return new AdLoader(this); }
    }
}
