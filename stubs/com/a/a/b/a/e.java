// Thin name, the one the app's files call, for Universal Image Loader's ImageLoadingListener.
package com.a.a.b.a;

import android.graphics.Bitmap;
import android.view.View;

public interface e {
    /** Loading started. */
    void a(String imageUri, View view);

    /** Loading was cancelled. */
    void b(String imageUri, View view);

    /** Loading failed. */
    void a(String imageUri, View view, b failReason);

    /** Loading is done. */
    void a(String imageUri, View view, Bitmap loadedImage);
}
