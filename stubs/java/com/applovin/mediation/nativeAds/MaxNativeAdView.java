// Stand-in for AppLovin MAX MaxNativeAdView: inflates the binder's layout; a loaded ad fills its title, body and call-to-action.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;

public final class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context c) {
        super(c);
        this.binder = binder;
        LayoutInflater.from(c).inflate(binder.layoutId, this);
    }

    /**
     * Only fixed placeholder texts built from the unit id are filled; the real view shows the
     * served ad's own assets.
     */
    void render(MaxAd ad) {
        String id = ad.getAdUnitId();
        setText(binder.titleId, "Ad " + id);
        setText(binder.bodyId, "Placeholder ad for " + id);
        setText(binder.callToActionId, "Open");
    }

    private void setText(int id, String text) {
        View v = findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }
}
