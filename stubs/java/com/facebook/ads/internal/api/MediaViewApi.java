// Stand-in for Audience Network MediaViewApi: (re)initialises a MediaView with a fresh content view for the params' context.
package com.facebook.ads.internal.api;

import android.view.View;

import com.facebook.ads.MediaView;

public class MediaViewApi implements AdComponentViewApi {
    public void initialize(AdViewConstructorParams params, MediaView view) {
        view.removeAllViews();
        view.addView(new View(params.getContext()), -1, -1);
    }
}
