// Stand-in for Material's Snackbar: c holds the content layout and h() shows it at the bottom of the parent until dismissed.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    // Theme attributes read at index 0 (background tint) and 1 (action colour): both set by the app theme.
    public static final int[] r = {android.R.attr.colorPrimary, android.R.attr.colorAccent};
    public final ViewGroup c;
    public int e; // duration; only LENGTH_INDEFINITE is used (shown until dismissed)
    public boolean q; // has an action
    private final ViewGroup parent;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout callback) {
        this.parent = parent;
        c = new FrameLayout(context);
        c.addView(content);
    }

    public void h() {
        parent.addView(c, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    public void dismiss() {
        parent.removeView(c);
    }
}
