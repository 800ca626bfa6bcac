/*
 * Dialog button handler that removes a given view from the activity's photo layout.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.DialogInterface;
import android.view.View;

class RemoveViewDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    private final View targetView;

    RemoveViewDialogListener(MainActivity activity, View view) {
        this.activity = activity;
        this.targetView = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only photoLayout is changed; titleText is left as it is, even when targetView is that
        // label.
        this.activity.photoLayout.removeView(this.targetView);
    }
}
