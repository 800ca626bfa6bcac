/*
 * Holds one bitmap and reports its size. ImageViewTouchBase reads that size to fit and bound the
 * image, so the bitmap must not be null.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.graphics.Bitmap;

/**
 * The bitmap an ImageViewTouchBase shows.
 */
class DisplayedImage {
    private final Bitmap bitmap;

    DisplayedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    int getWidth() {
        return bitmap.getWidth();
    }

    int getHeight() {
        return bitmap.getHeight();
    }
}
