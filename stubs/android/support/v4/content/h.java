// Stand-in for the support library's ContextCompat, under the name the app's files call; it hands
// on to the framework's permission check.
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public class h {
    /** Whether the permission is granted to this app. */
    public static int b(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
