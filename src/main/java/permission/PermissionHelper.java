/*
 * Thin forwarders to the Context and Activity methods, which exist from API 23. The request's
 * outcome arrives later in the activity's onRequestPermissionsResult with the same requestCode.
 */
package permission;

import android.app.Activity;
import android.content.Context;

/** Runtime permission check and request of both home screens. */
public final class PermissionHelper {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
