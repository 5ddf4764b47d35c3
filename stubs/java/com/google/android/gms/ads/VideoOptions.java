// Stand-in for Google Mobile Ads VideoOptions: video settings of native ads (the placeholder has no video).
package com.google.android.gms.ads;

public final class VideoOptions {
    /**
     * Builder here offers no setters.
     */
    public static final class Builder {
        public VideoOptions build() { return new VideoOptions(); }
    }
}
