/*
 * onCreate decodes the photo, hands it to CropImageView and builds one HighlightView, giving setup
 * the crop box in the bitmap's own pixels. onClick reads the box back with getCropRect and cuts it
 * from the same bitmap, so the bitmap is kept in a field for both steps. Saving overwrites the
 * source file as JPEG at quality 90, whatever format it had before.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crop screen. Shows the photo at "image-path" with a crop box centred on it, its aspect locked to
 * "aspectX":"aspectY" when both are given. Save writes the region in the box back to "image-path"
 * and returns it with RESULT_OK; Discard returns RESULT_CANCELED.
 */
public class CropImage extends MonitoredActivity implements View.OnClickListener {
    String imagePath;
    Bitmap bitmap;
    CropImageView imageView;
    HighlightView highlightView;
    View saveButton, discardButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropimage);
        imageView = (CropImageView) findViewById(R.id.image);
        saveButton = findViewById(R.id.save);
        discardButton = findViewById(R.id.discard);
        saveButton.setOnClickListener(this);
        discardButton.setOnClickListener(this);

        Intent intent = getIntent();
        imagePath = intent.getStringExtra("image-path");
        bitmap = BitmapFactory.decodeFile(imagePath);
        // Null when the path is missing or the file can't be decoded. The screen then closes at
        // once with RESULT_CANCELED and builds no highlight.
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        imageView.setDisplayedImage(new DisplayedImage(bitmap), true);
        // Missing extras read as 0, which gives a free, square box.
        makeHighlight(intent.getIntExtra("aspectX", 0), intent.getIntExtra("aspectY", 0));
    }

    /** A box of four fifths of the photo's shorter side, at the given aspect, centred. */
    private void makeHighlight(int aspectX, int aspectY) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Example: for a 1000x600 photo the side is 600*4/5 = 480. With aspect 16:9 the height
        // becomes 480*9/16 = 270, left (1000-480)/2 = 260 and top (600-270)/2 = 165. With aspect
        // 3:4 the width becomes 480*3/4 = 360 instead.
        float cropWidth = Math.min(width, height) * 4F / 5F;
        float cropHeight = cropWidth;
        // True only when both values are nonzero. It is passed as setup's last argument.
        boolean fixed = aspectX != 0 && aspectY != 0;
        if (fixed) {
            if (aspectX > aspectY) {
                cropHeight = cropWidth * aspectY / aspectX;
            } else {
                cropWidth = cropHeight * aspectX / aspectY;
            }
        }
        float left = (width - cropWidth) / 2F;
        float top = (height - cropHeight) / 2F;
        highlightView = new HighlightView(imageView);
        highlightView.setup(imageView.getImageViewMatrix(), new Rect(0, 0, width, height),
                new RectF(left, top, left + cropWidth, top + cropHeight), false, fixed);
        highlightView.setFocus(true);
        imageView.add(highlightView);
    }

    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            Rect r = highlightView.getCropRect();
            Bitmap cropped = Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
            // Writes back to the path the photo came from. try-with-resources closes the stream. A
            // failed write ends the screen with RESULT_CANCELED instead of RESULT_OK.
            try (FileOutputStream out = new FileOutputStream(imagePath)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                e.printStackTrace();
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            // The result carries back the same path, which now holds the cropped picture.
            setResult(RESULT_OK, new Intent().putExtra("image-path", imagePath));
        } else {
            // Every view other than the save button lands here; only the two buttons are given
            // this listener.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
