// Stand-in for Material's snackbar action listener: kind 0 runs the action, then dismisses the snackbar.
package com.google.android.material.snackbar;

import android.view.View;

public final class SnackbarActionListener implements View.OnClickListener {
    public final int kind;
    public final Snackbar snackbar;
    public final View.OnClickListener action;

    public SnackbarActionListener(int kind, Snackbar snackbar, View.OnClickListener action) {
        this.kind = kind;
        this.snackbar = snackbar;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
        snackbar.dismiss();
    }
}
