// Stand-in for the support library's ActivityCompat, under the name the app's files call; it hands
// on to the framework's permission calls.
package android.support.v4.app;

import android.app.Activity;

public class m {
    /** Asks for the permissions; the answer comes to onRequestPermissionsResult. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** Whether the app should explain why it asks for the permission. */
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
