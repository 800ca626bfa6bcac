/*
 * Receives the end of a media scan and takes no action for the scanned path or uri.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final MainActivity activity;

    /**
     * The activity is stored, but onScanCompleted never reads it.
     */
    MediaScanListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
