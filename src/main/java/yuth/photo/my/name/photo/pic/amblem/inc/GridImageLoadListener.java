/*
 * Listener that MyWorkImageAdapter passes to the image loader for each grid cell. All four
 * callbacks have empty bodies, so start, failure, cancellation and completion trigger nothing
 * beyond what the loader itself does.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class GridImageLoadListener implements ImageLoadingListener {
    final MyWorkImageAdapter adapter;

    /**
     * The adapter is kept but none of the callbacks read it.
     */
    GridImageLoadListener(MyWorkImageAdapter myWorkImageAdapter) {
        this.adapter = myWorkImageAdapter;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }
}
