// Stand-in for Audience Network AudienceNetworkAds: no ad service to start.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
