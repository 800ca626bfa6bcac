/*
 * Touch handler that hides the seek-bar panel once a text label exists, or shows an "Add Text
 * First" toast otherwise.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class TextOverlayTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    TextOverlayTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.activity.titleText != null) {
            // Hides the seek-bar panel.
            this.activity.seekBarLayout.setVisibility(View.GONE);
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Add Text First", Toast.LENGTH_SHORT).show();
        }
        // The touch is reported as handled in both branches.
        return true;
    }
}
