// Stand-in for StartApp StartAppAd: a full-screen ad that loads when StartApp has an app id; showAd covers the activity with the "Ad" placeholder, then closes it; a rewarded video reports completion first.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

    private AdMode mode;
    private VideoListener videoListener;
    private boolean loaded;

    public StartAppAd(Context context) {
        super(context);
    }

    public void loadAd(AdMode m, AdEventListener l) {
        StartAppSDK.load(id -> {
            mode = m;
            loaded = true;
            l.onReceiveAd(this);
        }, () -> l.onFailedToReceiveAd(this));
    }

    public void setVideoListener(VideoListener l) { videoListener = l; }

    public boolean showAd() {
        if (!loaded) return false;
        loaded = false;
        MobileAds.show(context, () -> {
            // Completion comes as it opens, not after the video is watched as in the real SDK.
            if (mode == AdMode.REWARDED_VIDEO && videoListener != null) videoListener.onVideoCompleted();
        }, () -> { });
        return true;
    }
}
