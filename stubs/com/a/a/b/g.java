// Thin name, the one the app's files call, for Universal Image Loader's ImageLoader (served from
// Maven Central), which does the loading.
package com.a.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class g extends ImageLoader {
    private static final g LOADER = new g();

    /** The one loader. */
    public static g a() {
        return LOADER;
    }

    /** Sets the loader up; later calls leave the first set-up in place. */
    public void a(h configuration) {
        init(configuration.configuration);
    }

    public void a(String uri, ImageView view) {
        displayImage(uri, view);
    }

    public void a(String uri, ImageView view, final com.a.a.b.a.e listener) {
        displayImage(uri, view, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View v) {
                listener.a(imageUri, v);
            }

            @Override
            public void onLoadingFailed(String imageUri, View v, FailReason reason) {
                listener.a(imageUri, v, new com.a.a.b.a.b(reason));
            }

            @Override
            public void onLoadingComplete(String imageUri, View v, Bitmap image) {
                listener.a(imageUri, v, image);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View v) {
                listener.b(imageUri, v);
            }
        });
    }
}
