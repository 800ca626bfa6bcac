/*
 * Draws and edits a crop selection over an image view. The selection is kept as cropRect in image
 * coordinates and mapped through imageMatrix to drawRect in view pixels. setup must run first,
 * since it fills those fields and loads the handle drawables. getHitEdge reports which part a
 * view-pixel touch hits. moveEdge takes that result with a drag delta, converts it to image units
 * and calls moveBy or resize. Both keep the selection inside imageBounds and invalidate the view,
 * so draw repaints the dimmed surroundings, the outline and, in Grow mode, the handles.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.view.View;

class HighlightView {
    View view;

    private static final String TAG = "HighlightView";
    boolean hidden;
    boolean focused;
    /**
     * Only Grow changes drawing, adding the resize handles.
     */
    private CropMode mode = CropMode.None;
    /**
     * True for circles and fixed-ratio crops; resize then keeps width divided by height equal to
     * aspectRatio.
     */
    private boolean aspectLocked = false;
    private float aspectRatio;
    private boolean circle = false;
    private Drawable widthHandle;
    private Drawable autoCropIndicator;
    private Drawable heightHandle;

    private final Paint focusPaint = new Paint();
    private final Paint unfocusPaint = new Paint();
    private final Paint linePaint = new Paint();

    private RectF imageBounds;
    /**
     * Image-space selection; setup stores the caller's RectF itself, so moveBy and resize change
     * the caller's object too.
     */
    RectF cropRect;
    Matrix imageMatrix;
    /**
     * View-pixel form of cropRect, recomputed through computeDrawRect after every change.
     */
    Rect drawRect;

    /**
     * Hit results are separate bits so edges can combine; NONE is 1, not 0, so a hit on the left
     * edge alone gives NONE|LEFT = 3.
     */
    public static final int NONE = 1 << 0;
    public static final int LEFT = 1 << 1;
    public static final int RIGHT = 1 << 2;
    public static final int TOP = 1 << 3;
    public static final int BOTTOM = 1 << 4;
    public static final int MOVE = 1 << 5;

    public HighlightView(View v) {
        view = v;
    }

    private void loadHandles() {

        Resources resources = view.getResources();

        widthHandle = resources.getDrawable(R.drawable.camera_crop_width);
        heightHandle = resources.getDrawable(R.drawable.camera_crop_height);
        autoCropIndicator = resources.getDrawable(R.drawable.indicator_autocrop);
    }

    private Rect computeDrawRect() {
        // Maps a copy so cropRect stays in image units; a 2x scale matrix turns (10,10,60,60) into
        // (20,20,120,120).
        RectF r = new RectF(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
        imageMatrix.mapRect(r);
        return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    public int getHitEdge(float x, float y) {
        Rect r = computeDrawRect();

        int hitEdge = NONE;

        // Touches within 20px of an edge count as hitting that edge.
        if (circle) {
            float cx = x - r.centerX();
            float cy = y - r.centerY();
            // Distance from the centre decides the hit: with centre (100,100), radius 50 and a
            // touch at (100,45), hyp is 55, within 20 of the rim, and the vertical offset
            // dominates with cy < 0, so TOP.
            int hyp = (int) Math.sqrt(cx * cx + cy * cy);
            int ro = drawRect.width() / 2;

            if (Math.abs(hyp - ro) <= 20) {
                if (Math.abs(cy) > Math.abs(cx)) hitEdge = cy < 0 ? TOP : BOTTOM;
                else hitEdge = cx < 0 ? LEFT : RIGHT;
            } else if (hyp < ro) {
                hitEdge = MOVE;
            }
        }
        else {
            // Each edge is tested on its own, so a corner touch sets two bits such as LEFT|TOP;
            // the span checks keep touches far along an edge's line from counting.
            boolean verticalCheck = y >= r.top - 20 && y < r.bottom + 20;
            boolean horizCheck = x >= r.left - 20 && x < r.right + 20;

            if (Math.abs(r.left - x) < 20 && verticalCheck) hitEdge |= LEFT;
            if (Math.abs(r.right - x) < 20 && verticalCheck) hitEdge |= RIGHT;
            if (Math.abs(r.top - y) < 20 && horizCheck) hitEdge |= TOP;
            if (Math.abs(r.bottom - y) < 20 && horizCheck) hitEdge |= BOTTOM;

            // MOVE applies only when no edge bit was set and the touch is inside.
            if (hitEdge == NONE && r.contains((int) x, (int) y)) hitEdge = MOVE;
        }
        return hitEdge;
    }

    void moveEdge(int edge, float dx, float dy) {
        Rect r = computeDrawRect();
        // Only a plain NONE does nothing; a combined value such as NONE|LEFT differs from NONE and
        // goes on to resize.
        if (edge == NONE);
        else if (edge == MOVE) moveBy(dx * (cropRect.width() / r.width()), dy * (cropRect.height() / r.height()));
        else {
            // Axes the touched edge does not cover are zeroed, so a left-edge drag ignores
            // vertical motion unless aspectLocked later derives dy.
            if ((edge & (LEFT | RIGHT)) == 0) dx = 0;
            if ((edge & (TOP | BOTTOM)) == 0) dy = 0;

            // The ratio undoes the display scale: a crop 100 units wide shown 200 px wide turns a
            // 10 px drag into 5 units.
            float xDelta = dx * (cropRect.width() / r.width());
            float yDelta = dy * (cropRect.height() / r.height());
            // resize grows both sides equally, so an outward drag of the left or top edge, a
            // negative delta, is negated into growth.
            resize((edge & LEFT) != 0 ? -xDelta : xDelta, (edge & TOP) != 0 ? -yDelta: yDelta);
        }
    }

    protected void draw(Canvas canvas) {
        if (hidden) {
            return;
        }
        Path path = new Path();

        if (hasFocus()) {
            Rect viewDrawingRect = new Rect();
            view.getDrawingRect(viewDrawingRect);

            // The circle dims everything outside it by clipping the circle out; save and restore
            // keep that clip from cutting the outline drawn later.
            if (circle) {
                canvas.save();

                float width = drawRect.width();
                path.addCircle(drawRect.left + width / 2, drawRect.top + drawRect.height() / 2F, width / 2, Path.Direction.CW);
                linePaint.setColor(0xFFEF04D6);
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawRect(viewDrawingRect, hasFocus() ? focusPaint : unfocusPaint);

                canvas.restore();
            } else {
                // The rectangle dims four bands: full-width strips above and below, then left and
                // right strips between them; empty bands are skipped.
                Rect topRect = new Rect(viewDrawingRect.left, viewDrawingRect.top, viewDrawingRect.right, drawRect.top);
                if (topRect.width() > 0 && topRect.height() > 0) canvas.drawRect(topRect, hasFocus() ? focusPaint : unfocusPaint);

                Rect bottomRect = new Rect(viewDrawingRect.left, drawRect.bottom, viewDrawingRect.right, viewDrawingRect.bottom);
                if (bottomRect.width() > 0 && bottomRect.height() > 0) canvas.drawRect(bottomRect, hasFocus() ? focusPaint : unfocusPaint);

                Rect drawRectTmp = new Rect(viewDrawingRect.left, topRect.bottom, drawRect.left, bottomRect.top);
                if (drawRectTmp.width() > 0 && drawRectTmp.height() > 0) canvas.drawRect(drawRectTmp, hasFocus() ? focusPaint : unfocusPaint);

                drawRectTmp = new Rect(drawRect.right, topRect.bottom, viewDrawingRect.right, bottomRect.top);
                if (drawRectTmp.width() > 0 && drawRectTmp.height() > 0) canvas.drawRect(drawRectTmp, hasFocus() ? focusPaint : unfocusPaint);

                path.addRect(new RectF(drawRect), Path.Direction.CW);
                linePaint.setColor(0xFFFF8A00);

            }

            canvas.drawPath(path, linePaint);

            // Handles show only while focused and in Grow mode.
            if (mode == CropMode.Grow) {
                if (circle) {
                    int left = drawRect.left + (drawRect.width() / 2);
                    int top = drawRect.top + (drawRect.height() / 2);
                    // Places the indicator on the rim at 45 degrees up and right: width 200 gives
                    // radius 100 and offset round(70.7) = 71, and top moves up because screen y
                    // grows downward.
                    int offset = (int) Math.round((drawRect.width() / 2D) * Math.cos(Math.PI / 4D));

                    left += offset - autoCropIndicator.getIntrinsicWidth() / 2;
                    top -= offset + autoCropIndicator.getIntrinsicHeight() / 2;

                    autoCropIndicator.setBounds(left, top, autoCropIndicator.getIntrinsicWidth() + left, autoCropIndicator.getIntrinsicHeight() + top);
                    autoCropIndicator.draw(canvas);
                } else {
                    int left = drawRect.left + 1;
                    int right = drawRect.right + 1;
                    int top = drawRect.top + 4;
                    int bottom = drawRect.bottom + 3;

                    // Half sizes centre each handle on its point: width handles sit on the left
                    // and right edges at mid-height, height handles on the top and bottom edges at
                    // mid-width.
                    int widthWidth = widthHandle.getIntrinsicWidth() / 2;
                    int widthHeight = widthHandle.getIntrinsicHeight() / 2;
                    int heightHeight = heightHandle.getIntrinsicHeight() / 2;
                    int heightWidth = heightHandle.getIntrinsicWidth() / 2;

                    int xMiddle = drawRect.left + ((drawRect.right - drawRect.left) / 2);
                    int yMiddle = drawRect.top + ((drawRect.bottom - drawRect.top) / 2);

                    widthHandle.setBounds(left - widthWidth, yMiddle - widthHeight, left + widthWidth, yMiddle + widthHeight);
                    widthHandle.draw(canvas);

                    widthHandle.setBounds(right - widthWidth, yMiddle - widthHeight, right + widthWidth, yMiddle + widthHeight);
                    widthHandle.draw(canvas);

                    heightHandle.setBounds(xMiddle - heightWidth, top - heightHeight, xMiddle + heightWidth, top + heightHeight);
                    heightHandle.draw(canvas);

                    heightHandle.setBounds(xMiddle - heightWidth, bottom - heightHeight, xMiddle + heightWidth, bottom + heightHeight);
                    heightHandle.draw(canvas);
                }
            }
        } else {
            // Without focus only an outline is drawn, with no dimming or handles.
            linePaint.setColor(Color.BLACK);
            canvas.drawRect(drawRect, linePaint);
        }
    }

    public void setup(Matrix m, Rect imageRect, RectF cropRect, boolean circle, boolean fixed) {
        // The ratio is taken from the initial cropRect and stays fixed while locked.
        aspectLocked = circle || fixed;
        // The matrix is copied, so later changes to m do not move the selection; changing
        // imageMatrix afterwards needs updateDrawRect.
        imageMatrix = new Matrix(m);
        this.cropRect = cropRect;
        imageBounds = new RectF(imageRect);
        this.circle = circle;
        aspectRatio = this.cropRect.width() / this.cropRect.height();
        drawRect = computeDrawRect();

        focusPaint.setARGB(125, 50, 50, 50);
        unfocusPaint.setARGB(125, 50, 50, 50);
        linePaint.setStrokeWidth(3F);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);

        // Each setup resets the mode to None.
        mode = CropMode.None;
        loadHandles();
    }

    public void setMode(CropMode mode) {
        // Redraws only when the mode actually changes.
        if (mode != this.mode) {
            this.mode = mode;
            view.invalidate();
        }
    }

    public void setFocus(boolean f) {
        // Only stores the flag; draw reads it on the next repaint, which this does not trigger.
        focused = f;
    }

    public boolean hasFocus() {
        return focused;
    }

    public CropMode getMode() {
        return mode;
    }

    void moveBy(float dx, float dy) {
        Rect invalRect = new Rect(drawRect);

        cropRect.offset(dx, dy);
        // These two offsets push the rect back inside imageBounds; with bounds starting at 0, a
        // left edge moved to -20 gets an offset of +20.
        cropRect.offset(Math.max(0, imageBounds.left - cropRect.left), Math.max(0, imageBounds.top - cropRect.top));
        cropRect.offset(Math.min(0, imageBounds.right - cropRect.right), Math.min(0, imageBounds.bottom - cropRect.bottom));

        drawRect = computeDrawRect();
        invalRect.union(drawRect);
        // The old and new areas are invalidated together, widened by 10 px to take in the stroke
        // around the outline.
        invalRect.inset(-10, -10);
        view.invalidate(invalRect);
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public Rect getCropRect() {
        // Casting truncates toward zero, dropping fractional edges.
        return new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
    }

    /**
     * Smallest crop width, in cropRect units, that resize enforces.
     */
    static final float MIN_DP = 25F;

    void resize(float dx, float dy) {
        if (aspectLocked) {
            // When locked, the change on one axis follows the other so the ratio holds.
            if (dx != 0) dy = dx / aspectRatio;
            else if (dy != 0) dx = dy * aspectRatio;
        }

        RectF r = new RectF(cropRect);

        // Growth is capped so the rect cannot exceed the image: with image width 400, rect 300 and
        // dx 80 the width would be 460, so dx becomes 50.
        if (dx > 0 && r.width() + (2 * dx) > imageBounds.width()) {
            dx = (imageBounds.width() - r.width()) / 2F;
            if (aspectLocked) dy = dx / aspectRatio;
        }

        if (dy > 0 && r.height() + (2 * dy) > imageBounds.height()) {
            dy = (imageBounds.height() - r.height()) / 2F;
            if (aspectLocked) dx = dy * aspectRatio;
        }

        // A negative inset grows each side by dx and dy, keeping the centre.
        r.inset(-dx, -dy);

        final float widthCap = MIN_DP;
        if (r.width() < widthCap) r.inset(-(widthCap - r.width()) / 2F, 0);

        // Locked crops divide the width cap by the ratio so the minimum keeps the shape.
        float heightCap = aspectLocked ? (widthCap / aspectRatio) : MIN_DP;
        if (r.height() < heightCap) r.inset(0, -(heightCap - r.height()) / 2F);

        // Symmetric growth near one side can still cross the bound, so the rect is shifted back,
        // one side per axis.
        if (r.left < imageBounds.left) {
            r.offset(imageBounds.left - r.left, 0);
        } else if (r.right > imageBounds.right) {
            r.offset(-(r.right - imageBounds.right), 0);
        }

        if (r.top < imageBounds.top) {
            r.offset(0, imageBounds.top - r.top);
        } else if (r.bottom > imageBounds.bottom) {
            r.offset(0, -(r.bottom - imageBounds.bottom));
        }

        cropRect.set(r);
        drawRect = computeDrawRect();
        // Invalidates the whole view, unlike moveBy.
        view.invalidate();
    }

    public void updateDrawRect() {
        // Needed after imageMatrix or cropRect change outside moveBy and resize.
        drawRect = computeDrawRect();
    }
}
