/*
 * Drives the gallery path of HomeScreen through the crop screen and back. pickAndCrop writes a
 * photo with known colours, hands it to home as the pick result and builds CropImage from the crop
 * intent that home starts. It also fills the fields home, photo and crop that the tests read
 * afterwards. The tests check the fitted image and the crop box, move and resize the box with
 * drag, and check the saved crop pixel by pixel against the photo. They also check the zoom that
 * resizing triggers and that discarding returns cancelled and opens nothing.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryCropTest {
    /**
     * Quarters in order: top-left, top-right, bottom-left, bottom-right of the 400x300 photo.
     */
    static final int[] QUARTERS = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE};
    HomeScreen home;
    Bitmap photo;
    IntentForResult crop;

    /** Picks a 400x300 photo of four coloured quarters with the gallery tile; opens the crop screen asked for. */
    CropImage pickAndCrop() throws Exception {
        int[] pixels = new int[400 * 300];
        for (int i = 0; i < pixels.length; i++) {
            // i % 400 / 200 picks the left or right half, and i / 60000 * 2 adds 2 from row 150 on
            // (60000 = 400 * 150); pixel (250, 100) has i = 40250, giving 1 + 0, so GREEN.
            pixels[i] = QUARTERS[i % 400 / 200 + i / 60000 * 2];
        }
        photo = Bitmap.createBitmap(pixels, 400, 300, Bitmap.Config.ARGB_8888);
        home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        File picked = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // PNG is lossless, so the file holds exactly the pixels of photo.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        home.findViewById(R.id.img_gallery).performClick();
        IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // Delivers the picked file's URI to home's result handler, which is expected to start the
        // crop screen for a result.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop = shadowOf(home).getNextStartedActivityForResult();
        // Clearing leaves only later starts visible, such as the editor that home starts after the
        // crop result, or nothing after a discard.
        shadowOf(home).clearNextStartedActivities();
        CropImage cropImage = Robolectric.buildActivity(CropImage.class, crop.intent).setup().get();
        // Runs what the crop screen posted during setup before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return cropImage;
    }

    /** Drags a finger on the view in two steps; runs what the lift posts (a timed zoom). */
    static void drag(CropImageView v, float x, float y, float dx, float dy) {
        // All four events share down time and event time 0; the move comes in two halves so the
        // view sees intermediate positions.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void galleryPhotoIsCroppedAndOpensTheEditor() throws Exception {
        CropImage cropImage = pickAndCrop();
        assertEquals(CropImage.class.getName(), crop.intent.getComponent().getClassName());
        String path = crop.intent.getStringExtra("image-path");
        assertEquals(HomeScreen.TEMP_PHOTO_NAME, new File(path).getName());
        assertTrue(crop.intent.getBooleanExtra("scale", false));
        assertEquals(3, crop.intent.getIntExtra("aspectX", 0));
        assertEquals(4, crop.intent.getIntExtra("aspectY", 0));

        // Fitted and centred in the view, the box of 3:4 centred on it: green inside, dimmed outside.
        CropImageView view = cropImage.findViewById(R.id.image);
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        // Image points to map into the view: (250, 100) lies in green inside the box, (350, 50)
        // lies in green outside it, and (0, 0) and (400, 300) are the photo's corners.
        float[] p = {250, 100, 350, 50, 0, 0, 400, 300};
        view.getImageMatrix().mapPoints(p);
        assertEquals(Color.GREEN, screen.getPixel((int) p[0], (int) p[1]));
        // Outside the box the green channel is dimmed to about 154 of 255, within 2.
        assertEquals(154, Color.green(screen.getPixel((int) p[2], (int) p[3])), 2);
        // Left margin p[4] equals right margin width - p[6] exactly when p[6] + p[4] == width, so
        // the image is centred horizontally.
        assertEquals(view.getWidth(), p[6] + p[4], 1);
        assertEquals(view.getHeight(), p[7] + p[5], 1);
        // One margin under a pixel means the image is fitted to touch the view on one axis.
        assertTrue(p[4] < 1 || p[5] < 1);
        // View pixels per image pixel, used to express drags in image units.
        float scale = (p[6] - p[4]) / 400;
        HighlightView box = view.highlightViews.get(0);
        // 180x240 is 3:4, its height is 0.8 of 300, and it is centred: (400 - 180) / 2 = 110 and
        // (300 - 240) / 2 = 30.
        assertEquals(new RectF(110, 30, 290, 270), box.cropRect);

        // Dragging from the centre moves the box by 20 and 10 image pixels: 110 + 20 = 130 and 30
        // + 10 = 40.
        drag(view, box.drawRect.exactCenterX(), box.drawRect.exactCenterY(), 20 * scale, 10 * scale);
        assertEquals(new RectF(130, 40, 310, 280), box.cropRect);
        // Dragging the right edge resizes the box; the next lines check that the 3:4 ratio is
        // kept.
        drag(view, box.drawRect.right, box.drawRect.exactCenterY(), 15 * scale, 0);
        RectF r = box.cropRect;
        assertEquals(r.width() * 4, r.height() * 3, 1);
        // The box grew past its starting width of 180 and still lies inside the 400x300 photo.
        assertTrue(r.width() > 200 && r.left >= 0 && r.top >= 0 && r.right <= 400 && r.bottom <= 300);

        // Read before saving; the saved file's size must equal this integer rectangle.
        Rect cut = box.getCropRect();
        cropImage.findViewById(R.id.save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropImage).getResultCode());
        Intent result = shadowOf(cropImage).getResultIntent();
        assertEquals(path, result.getStringExtra("image-path"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(cut.width(), saved.getWidth());
        assertEquals(cut.height(), saved.getHeight());
        // Every third pixel in each direction is sampled.
        for (int y = 0; y < cut.height(); y += 3) {
            for (int x = 0; x < cut.width(); x += 3) {
                int sx = cut.left + x, sy = cut.top + y;
                // Pixels within 3 of the quarter borders x = 200 or y = 150 are skipped, since
                // scaling may blend colours there.
                if (Math.abs(sx - 200) > 3 && Math.abs(sy - 150) > 3) {
                    int a = saved.getPixel(x, y), b = photo.getPixel(sx, sy);
                    // Shifts 0, 8 and 16 compare the blue, green and red bytes of the packed ARGB
                    // value, each within 40; alpha is not compared.
                    for (int bit = 0; bit < 24; bit += 8) {
                        assertEquals(b >> bit & 255, a >> bit & 255, 40);
                    }
                }
            }
        }

        // Hands the crop screen's result back to home as its activity result.
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, result);
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("img_gal", false));
        // The bitmap that home puts in SharedData must match the saved file's pixels.
        assertTrue(saved.sameAs(SharedData.photoBitmap));
    }

    @Test
    public void resizingTheBoxSmallZoomsInAndLargeZoomsOut() throws Exception {
        CropImageView view = pickAndCrop().findViewById(R.id.image);
        HighlightView box = view.highlightViews.get(0);
        // Pulling the right edge 100 view pixels inwards shrinks the box, which should zoom the
        // image in to MAX_ZOOM.
        drag(view, box.drawRect.right, box.drawRect.exactCenterY(), -100, 0);
        assertEquals(ImageViewTouchBase.MAX_ZOOM, view.getScale(), 0.01);
        // mapRect changes its argument in place, so a copy keeps box.cropRect unchanged.
        RectF drawn = new RectF(box.cropRect);
        view.getImageMatrix().mapRect(drawn);
        // After the zoom, the crop rectangle in view coordinates lines up with the box as drawn.
        assertEquals(drawn.centerX(), box.drawRect.exactCenterX(), 1);
        assertEquals(drawn.height(), box.drawRect.height(), 1);
        assertTrue(drawn.height() > 100);

        // Widening the box by 200 view pixels should zoom back out.
        drag(view, box.drawRect.right, box.drawRect.exactCenterY(), 200, 0);
        assertTrue(view.getScale() < 2);
        assertEquals(0.6F * view.getHeight(), box.drawRect.height(), 2);
    }

    @Test
    public void discardReturnsCancelledAndHomeOpensNothing() throws Exception {
        CropImage cropImage = pickAndCrop();
        cropImage.findViewById(R.id.discard).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropImage).getResultCode());
        assertTrue(cropImage.isFinishing());
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_CANCELED, shadowOf(cropImage).getResultIntent());
        // Nothing follows a cancelled crop; the crop intent itself was cleared in pickAndCrop.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
