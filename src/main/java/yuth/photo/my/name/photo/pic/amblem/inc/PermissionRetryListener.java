/*
 * Answers the permission retry dialog. The positive button calls checkStoragePermission again. The
 * negative button requests garbage collection and finishes the activity. Any other button does
 * nothing.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.DialogInterface;

class PermissionRetryListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    PermissionRetryListener(HomeActivity act) {
        activity = act;
    }

    public void onClick(DialogInterface dialog, int choice) {
        switch (choice){
            case DialogInterface.BUTTON_POSITIVE:
                activity.checkStoragePermission();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                System.gc();
                activity.finish();
                break;
        }
    }
}
