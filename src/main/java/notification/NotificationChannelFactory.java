/*
 * Always uses default importance. The channel takes effect only once it is registered with
 * NotificationManager.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the app's notification channel (API 26 and later). */
public final class NotificationChannelFactory {

    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
