// Stand-in for Material's internal helper a_2: k returns the notification manager.
package com.google.android.material.internal;

import android.content.Context;

public final class a_2 {
    public static Object k(Context context) {
        return context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
