/*
 * Animates a zoom in steps. Each run zooms, about a fixed centre, to oldScale plus incrementPerMs
 * times the elapsed milliseconds, with the elapsed time capped at durationMs. It then posts itself
 * back to the view's handler until the duration is reached.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

class ZoomAnimationRunnable implements Runnable {
    final ImageViewTouchBase imageViewTouchBase;
    private final float durationMs;
    private final long startTime;
    private final float mCenterX;
    private final float mCenterY;
    private final float oldScale;
    private final float incrementPerMs;

    ZoomAnimationRunnable(ImageViewTouchBase imageViewTouchBase, float durationMs, long now, float oldScale, float incrementPerMs, float centerX, float centerY) {
        this.imageViewTouchBase = imageViewTouchBase;
        this.durationMs = durationMs;
        this.startTime = now;
        this.oldScale = oldScale;
        this.incrementPerMs = incrementPerMs;
        this.mCenterX = centerX;
        this.mCenterY = centerY;
    }

    @Override
    public void run() {
        // Clamping makes the final scale exactly oldScale + incrementPerMs * durationMs; for
        // example, 1.0 + 0.002 * 300 gives 1.6 after 300 ms.
        float t = Math.min(this.durationMs, System.currentTimeMillis() - this.startTime);
        this.imageViewTouchBase.zoomTo(this.oldScale + (this.incrementPerMs * t), this.mCenterX, this.mCenterY);
        // Repost until the duration has elapsed.
        if (t < this.durationMs) {
            // The run where t equals durationMs applies the end scale and does not post again.
            this.imageViewTouchBase.handler.post(this);
        }
    }
}
