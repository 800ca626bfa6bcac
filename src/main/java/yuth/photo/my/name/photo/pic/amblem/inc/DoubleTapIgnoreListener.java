/*
 * Gesture listener that reports double taps as handled.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapIgnoreListener extends GestureDetector.SimpleOnGestureListener {
    final MainActivity activity;

    DoubleTapIgnoreListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        // Returning true makes the detector's onTouchEvent return true for a double tap, and
        // TextDragTouchListener treats that as a call to confirmDelete.
        return true;
    }
}
