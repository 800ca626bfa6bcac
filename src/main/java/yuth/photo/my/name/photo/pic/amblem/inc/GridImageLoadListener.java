package yuth.photo.my.name.photo.pic.amblem.inc;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Every callback is empty, so load results leave the row as it is.
 */
class GridImageLoadListener implements com.a.a.b.a.e {
    final MyWorkImageAdapter adapter;

    GridImageLoadListener(MyWorkImageAdapter myWorkImageAdapter) {
        this.adapter = myWorkImageAdapter;
    }

    @Override
    public void a(String imageUri, View view) {
    }

    @Override
    public void b(String imageUri, View view) {
    }

    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }
}
