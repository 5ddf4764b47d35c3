// Stand-in for Google Mobile Ads MobileAds: no ad service to start; also the main-looper delivery, "Ad" placeholder and full-screen show that all the ad SDK stand-ins here share.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class MobileAds {
    /**
     * Does nothing here, whereas the real SDK begins initialising its ad networks at this call.
     */
    public static void initialize(Context context) {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // A load with an id succeeds: ok runs later on the main thread; an empty or null id runs fail.
    public static void load(String id, Runnable ok, Runnable fail) {
        post(id == null || id.isEmpty() ? fail : ok);
    }

    // A plain grey "Ad" box of at least w x h dp.
    public static TextView ad(Context c, int w, int h) {
        float dp = c.getResources().getDisplayMetrics().density;
        TextView t = new TextView(c);
        t.setText("Ad");
        t.setGravity(Gravity.CENTER);
        t.setBackgroundColor(0xFFCCCCCC);
        t.setMinWidth((int) (w * dp));
        t.setMinHeight((int) (h * dp));
        return t;
    }

    // A loaded banner view: the placeholder replaces what it held.
    public static void fill(ViewGroup v, int w, int h) {
        v.removeAllViews();
        v.addView(ad(v.getContext(), w, h));
    }

    // A full-screen ad: the placeholder covers the activity (then shown runs), next turn it closes (then closed runs).
    public static void show(Context c, Runnable shown, Runnable closed) {
        post(() -> {
            Dialog d = c instanceof Activity ? new Dialog(c, android.R.style.Theme_Black_NoTitleBar_Fullscreen) : null;
            if (d != null) {
                d.setContentView(ad(c, 0, 0));
                d.show();
            }
            shown.run();
            post(() -> {
                if (d != null) d.dismiss();
                closed.run();
            });
        });
    }
}
