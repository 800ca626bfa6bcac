/*
 * Makes a text label draggable. Each touch first goes to the activity's gesture detector, and a
 * double tap it reports calls confirmDelete with the touched view. While the activity's ready flag
 * is set, a press records the offset between the view and the finger, each move places the view at
 * the finger plus that offset, and a release shows the seek-bar panel.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.view.MotionEvent;
import android.view.View;

class TextDragTouchListener implements View.OnTouchListener {
    private float offsetX;
    final MainActivity activity;
    private boolean doubleTapped;
    private float offsetY;

    public TextDragTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Runs for every event, even when ready is false, so double taps are still detected.
        this.doubleTapped = this.activity.gestureDetector.onTouchEvent(motionEvent);
        if (this.doubleTapped) {
            this.activity.confirmDelete(view);
        }
        if (this.activity.ready) {
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates keep the offset valid while the view itself moves.
                    // For example, a view at x=100 pressed at 150 gives an offset of -50, and a
                    // finger later at 200 puts the view at 150.
                    this.offsetX = view.getX() - motionEvent.getRawX();
                    this.offsetY = view.getY() - motionEvent.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    this.activity.seekBarLayout.setVisibility(View.VISIBLE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A duration of 0 places the view at once on each move event.
                    view.animate().x(this.offsetX + motionEvent.getRawX()).y(this.offsetY + motionEvent.getRawY()).setDuration(0).start();
                    break;
            }
            // Returning true keeps the rest of the gesture coming. If ACTION_DOWN returns false
            // because ready is unset, this view receives no later events of that gesture.
            return true;
        }
        return false;
    }
}
