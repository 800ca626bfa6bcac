package yuth.photo.my.name.photo.pic.amblem.inc;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a text view with the finger and offers deletion on a double tap.
 */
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
        boolean z = true;
        motionEvent.getAction();
        // The detector sees every event before the ready check, so a double tap can ask for
        // deletion even when dragging is off.
        this.doubleTapped = this.activity.gestureDetector.onTouchEvent(motionEvent);
        if (this.doubleTapped) {
            this.activity.confirmDelete(view);
        }
        if (this.activity.ready) {
            motionEvent.getRawX();
            motionEvent.getRawY();
            // 0 = down, 1 = up, 2 = move
            switch (motionEvent.getAction() & 255) {
                case 0:
                    // The offset keeps the grab point under the finger instead of jumping the
                    // view's corner to it.
                    this.offsetX = view.getX() - motionEvent.getRawX();
                    this.offsetY = view.getY() - motionEvent.getRawY();
                    break;
                case 1:
                    this.activity.seekBarLayout.setVisibility(0);
                    break;
                case 2:
                    // A duration of 0 moves the view immediately on each move event.
                    view.animate().x(this.offsetX + motionEvent.getRawX()).y(this.offsetY + motionEvent.getRawY()).setDuration(0).start();
                    break;
            }
            return z;
        }
        // While not ready, the event is left unconsumed.
        z = false;
        return z;
    }
}
