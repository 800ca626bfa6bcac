package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a DisplayedImage fitted and centred in the view (baseMatrix), with a zoom on top of that
 * (suppMatrix). The image matrix is the two combined; HighlightView maps through it.
 */
public class ImageViewTouchBase extends ImageView {
    static final float MAX_ZOOM = 4F;

    final Handler handler = new Handler();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    DisplayedImage displayedImage;
    private Runnable onLayoutRunnable;

    public ImageViewTouchBase(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Runnable r = onLayoutRunnable;
        if (r != null) {
            onLayoutRunnable = null;
            r.run();
        } else if (changed && displayedImage != null) {
            fitToView();
        }
    }

    /**
     * Shows the image; before the view has a size, ImageSetRunnable does it once the view is laid
     * out. resetZoom drops any zoom.
     */
    void setDisplayedImage(DisplayedImage image, boolean resetZoom) {
        if (getWidth() <= 0) {
            onLayoutRunnable = new ImageSetRunnable(this, image, resetZoom);
            return;
        }
        displayedImage = image;
        setImageBitmap(image.getBitmap());
        if (resetZoom) {
            suppMatrix.reset();
        }
        fitToView();
    }

    /** Scales the image to fit the view, keeping its aspect, and centres it. */
    private void fitToView() {
        float w = displayedImage.getWidth();
        float h = displayedImage.getHeight();
        float scale = Math.min(getWidth() / w, getHeight() / h);
        baseMatrix.setScale(scale, scale);
        baseMatrix.postTranslate((getWidth() - w * scale) / 2F, (getHeight() - h * scale) / 2F);
        setImageMatrix(getImageViewMatrix());
    }

    Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Zooms to scale (1 is fitted, at most MAX_ZOOM) about the view point centerX, centerY, then
     * keeps the image on the view: centred on an axis where it is smaller, else with no gap.
     */
    void zoomTo(float scale, float centerX, float centerY) {
        scale = Math.max(1F, Math.min(MAX_ZOOM, scale));
        float delta = scale / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);

        RectF rect = new RectF(0, 0, displayedImage.getWidth(), displayedImage.getHeight());
        getImageViewMatrix().mapRect(rect);
        suppMatrix.postTranslate(shift(rect.left, rect.right, getWidth()), shift(rect.top, rect.bottom, getHeight()));
        setImageMatrix(getImageViewMatrix());
    }

    private static float shift(float start, float end, int size) {
        if (end - start < size) {
            return (size - (end - start)) / 2F - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    /** The same zoom, run as an animation over durationMs. */
    void zoomTo(float scale, float centerX, float centerY, float durationMs) {
        float oldScale = getScale();
        float incrementPerMs = (scale - oldScale) / durationMs;
        handler.post(new ZoomAnimationRunnable(this, durationMs, System.currentTimeMillis(), oldScale, incrementPerMs, centerX, centerY));
    }
}
