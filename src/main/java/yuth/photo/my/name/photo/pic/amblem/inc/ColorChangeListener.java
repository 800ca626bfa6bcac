/*
 * Applies a picked colour to the current text label and keeps it in textColor. If no label exists
 * yet, it shows an "Add Text First" toast instead.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.widget.Toast;

class ColorChangeListener implements com.android.mytextmodumelib.h {
    final MainActivity activity;

    ColorChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.android.mytextmodumelib.a dialog, int color) {
        if (this.activity.titleText != null) {
            // The colour is stored in textColor before it is applied.
            this.activity.textColor = color;
            this.activity.titleText.setTextColor(this.activity.textColor);
            // The early return keeps the toast from showing after a successful change.
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), "Add Text First", Toast.LENGTH_SHORT).show();
    }

    /**
     * This one-argument variant takes no action.
     */
    @Override
    public void a(com.android.mytextmodumelib.a dialog) {
    }
}
