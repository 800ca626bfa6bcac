/*
 * Draws the crop boxes over the zoomable image and feeds them drag gestures. setImageMatrix copies
 * each new matrix into every box so that their screen rectangles follow fitting and zooming.
 * onTouchEvent keeps one gesture's box, edge and last point in fields from ACTION_DOWN until up or
 * cancel. A finished resize may start an animated zoom toward the box.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Image view of the crop screen: draws its highlight views and moves or resizes the one under the
 * finger.
 */
public class CropImageView extends ImageViewTouchBase {
    /**
     * List order decides which box takes a touch when several would answer the hit test, and the
     * order in which they are drawn.
     */
    final ArrayList<HighlightView> highlightViews = new ArrayList<HighlightView>();
    HighlightView motionHighlightView;
    private int motionEdge;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void add(HighlightView hv) {
        highlightViews.add(hv);
        invalidate();
    }

    /** Keeps each highlight view mapping through the current image matrix. */
    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        for (HighlightView hv : highlightViews) {
            // The values are copied into each box's own matrix, then its screen rectangle is
            // recomputed from them.
            hv.imageMatrix.set(matrix);
            hv.updateDrawRect();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (HighlightView hv : highlightViews) {
            hv.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The first box whose hit test is not NONE takes the gesture. The inner break
                // leaves this loop and the outer one leaves the switch.
                for (HighlightView hv : highlightViews) {
                    int edge = hv.getHitEdge(event.getX(), event.getY());
                    if (edge != HighlightView.NONE) {
                        motionEdge = edge;
                        motionHighlightView = hv;
                        lastX = event.getX();
                        lastY = event.getY();
                        for (HighlightView other : highlightViews) {
                            // Only the hit box gets focus; every other box loses it.
                            other.setFocus(other == hv);
                        }
                        // A hit on MOVE drags the whole box; any other edge resizes it.
                        hv.setMode(edge == HighlightView.MOVE ? CropMode.Move : CropMode.Grow);
                        break;
                    }
                }
                // When no box was hit, motionHighlightView stays null (up and cancel clear it), so
                // the moves that follow are ignored.
                break;
            case MotionEvent.ACTION_MOVE:
                if (motionHighlightView != null) {
                    // The deltas count from the previous event, not from the down event, which is
                    // why the last point is updated on every move.
                    motionHighlightView.moveEdge(motionEdge, event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (motionHighlightView != null) {
                    // Only a resize can change the zoom; a plain move never does.
                    if (motionHighlightView.getMode() == CropMode.Grow) {
                        zoomToHighlight(motionHighlightView);
                    }
                    motionHighlightView.setMode(CropMode.None);
                }
                motionHighlightView = null;
                break;
        }
        // Always true, so the view keeps getting the rest of each gesture, even when it started
        // outside every box.
        return true;
    }

    /**
     * After a resize, zooms so that the crop box takes about 60% of the view, when it has become
     * much smaller or larger than that.
     */
    private void zoomToHighlight(HighlightView hv) {
        Rect box = hv.drawRect;
        // Example: a 1000x800 view at scale 1 with a 200x100 box gives fill = max(0.2, 0.125) =
        // 0.2 and zoom = 0.6/0.2 = 3. The change |3-1|/3 is 0.67, which is over 0.1, so the view
        // animates to 3x over 300 ms. A 600x300 box gives zoom 1 and nothing happens.
        float fill = Math.max(box.width() / (float) getWidth(), box.height() / (float) getHeight());
        float zoom = Math.max(1F, Math.min(MAX_ZOOM, getScale() * 0.6F / fill));
        if (Math.abs(zoom - getScale()) / zoom > 0.1F) {
            zoomTo(zoom, box.exactCenterX(), box.exactCenterY(), 300F);
        }
    }
}
