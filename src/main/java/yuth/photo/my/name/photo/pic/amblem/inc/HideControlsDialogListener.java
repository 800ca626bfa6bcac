/*
 * Dialog button handler that hides the seek-bar panel and then closes the dialog.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.DialogInterface;
import android.view.View;

class HideControlsDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    HideControlsDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // GONE also gives up the panel's layout space, which INVISIBLE would keep.
        this.activity.seekBarLayout.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
