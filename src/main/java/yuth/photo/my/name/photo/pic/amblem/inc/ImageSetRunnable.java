/*
 * Wraps a later call to setDisplayedImage on an ImageViewTouchBase, with the given image and
 * zoom-animation flag, so the call can be posted and run afterwards.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

class ImageSetRunnable implements Runnable {
    final ImageViewTouchBase imageViewTouchBase;
    private final DisplayedImage mBitmap;
    private final boolean mLayoutZoomAnimation;

    /**
     * Both values are captured here, and run passes them on unchanged.
     */
    ImageSetRunnable(ImageViewTouchBase imageViewTouchBase, DisplayedImage bitmap, boolean layoutZoomAnimation) {
        this.imageViewTouchBase = imageViewTouchBase;
        this.mBitmap = bitmap;
        this.mLayoutZoomAnimation = layoutZoomAnimation;
    }

    @Override
    public void run() {
        this.imageViewTouchBase.setDisplayedImage(this.mBitmap, this.mLayoutZoomAnimation);
    }
}
