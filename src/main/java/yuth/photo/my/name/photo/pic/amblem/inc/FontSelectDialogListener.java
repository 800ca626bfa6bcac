/*
 * Handles a choice in a font list dialog. The chosen index selects a path from the activity's
 * fontFamilies, and the current label takes that typeface; with no label, a toast asks for text
 * first.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.Toast;

class FontSelectDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    private final AssetManager assetManager;

    FontSelectDialogListener(MainActivity activity, AssetManager assetManager) {
        this.activity = activity;
        this.assetManager = assetManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.activity.titleText != null) {
            // which is the index of the clicked item and must be within the bounds of
            // fontFamilies.
            this.activity.titleText.setTypeface(Typeface.createFromAsset(this.assetManager, this.activity.fontFamilies[which]));
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Add Text First", Toast.LENGTH_SHORT).show();
        }
        // The dialog is dismissed in both branches.
        dialog.dismiss();
    }
}
