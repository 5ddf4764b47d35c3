// Stand-in for the licence library's default reaction: on refusal it shows what the checker's Display asks for.
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public final class PiracyChecker$start$1 {
    private final PiracyChecker checker;

    public PiracyChecker$start$1(PiracyChecker checker) {
        this.checker = checker;
    }

    // DIALOG: a dialog that can't be cancelled; its button closes the activity.
    void refuse(PiracyCheckerError error) {
        Context context = checker.r;
        if (checker.a != Display.DIALOG || context == null) return;
        new AlertDialog.Builder(context).setCancelable(false).setTitle("This app is not licensed")
                .setMessage(error.message).setPositiveButton("Close", (dialog, which) -> {
                    if (context instanceof Activity) ((Activity) context).finish();
                }).show();
    }
}
