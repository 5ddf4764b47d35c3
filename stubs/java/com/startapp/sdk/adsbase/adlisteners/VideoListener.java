// Stand-in for StartApp VideoListener: told when a rewarded video was watched.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
