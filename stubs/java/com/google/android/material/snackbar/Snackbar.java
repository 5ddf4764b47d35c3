// Stand-in for Material's Snackbar: view holds the content layout and show() shows it at the bottom of the parent until
// dismissed.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    // Theme attributes read at index 0 (background tint) and 1 (action colour): both set by the app theme.
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.colorPrimary, android.R.attr.colorAccent};
    public final ViewGroup view;
    public int duration; // only LENGTH_INDEFINITE is used (shown until dismissed)
    public boolean hasAction;
    private final ViewGroup parent;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout callback) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.addView(content);
    }

    public void show() {
        // Attaches at once with no animation or queue; the real bar shows one at a time.
        parent.addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    public void dismiss() {
        parent.removeView(view);
    }
}
