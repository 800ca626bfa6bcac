/*
 * Dialog button handler that only dismisses the dialog. The stored activity is never read.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DismissDialogListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Works for any button it is attached to, since which is ignored.
        dialog.dismiss();
    }
}
