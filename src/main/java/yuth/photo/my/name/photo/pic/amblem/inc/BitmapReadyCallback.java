/*
 * Callback interface through which a finished Bitmap is handed to the code waiting for it.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.graphics.Bitmap;

public interface BitmapReadyCallback {
    void onBitmapReady(Bitmap bitmap);
}
