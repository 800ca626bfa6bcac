/*
 * Drives MainActivity, opened on bday_1, through its buttons and dialogs. The helpers click a
 * button, idle the main looper, take the newest AlertDialog, fill it and press its positive
 * button. One test covers toasts before any text exists, then adding, styling, dragging and
 * deleting a text. One checks numbered PNG saves and that sharing needs a save, and one a save
 * that can't write.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private static MainActivity editor() {
        Intent i = new Intent().setClassName("yuth.photo.my.name.photo.pic.amblem.inc", MainActivity.class.getName());
        // The same extras Grid sends for a built-in picture, as CategoryGridTest checks.
        i.putExtra("result", R.drawable.bday_1).putExtra("img_gal", false);
        return Robolectric.buildActivity(MainActivity.class, i).setup().get();
    }

    private static AlertDialog dialog() {
        // Idling first lets work queued by the click run, so the dialog exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void yes(AlertDialog d) {
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the button queued on the main looper before the caller's asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the tree depth-first, parents before children, which fixes the order in which
     * pickColour meets the seek bars.
     */
    private static void views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                views(((ViewGroup) v).getChildAt(k), out);
            }
        }
    }

    private static void touch(View v, int action, long t, float x) {
        // The same value is used for x and y, and down time equals event time.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, x, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void addText(MainActivity a, String name) {
        a.textButton.performClick();
        AlertDialog d = dialog();
        ((EditText) d.findViewById(R.id.editText1)).setText(name);
        yes(d);
    }

    private static void pickColour(MainActivity a, int... rgb) {
        a.colorButton.performClick();
        AlertDialog d = dialog();
        List<View> all = new ArrayList<>();
        views(d.getWindow().getDecorView(), all);
        int n = 0;
        // Seek bars get rgb values in tree order; a fourth bar would run past the array. The check
        // after pickColour(a, 200, 10, 30) expects the order red, green, blue.
        for (View v : all) {
            if (v instanceof SeekBar) {
                ((SeekBar) v).setProgress(rgb[n++]);
            }
        }
        yes(d);
    }

    private static ListView pickFont(MainActivity a, int which) {
        a.fontButton.performClick();
        ListView list = dialog().getListView();
        // A null view with a position picks that list entry.
        list.performItemClick(null, which, 0);
        return list;
    }

    private static boolean near(int a, int b) {
        // Sums the absolute red, green and blue differences and ignores alpha. For example,
        // (250,0,0) against (255,10,20) gives 5+10+20 = 35, which counts as near.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 60;
    }

    @Test
    public void textIsWrittenStyledAndDeleted() {
        MainActivity a = editor();
        pickColour(a, 1, 2, 3);
        assertEquals("Add Text First", ShadowToast.getTextOfLatestToast());
        pickFont(a, 0);
        touch(a.photoView, MotionEvent.ACTION_DOWN, 0, 50);
        // Colour, font and a touch on the photo each produced one "Add Text First" toast while no
        // text existed.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("Add Text First", ShadowToast.getTextOfLatestToast());

        addText(a, "Ravi");
        // Index 0 is the photo; the new text view is added after it.
        assertEquals(2, a.photoLayout.getChildCount());
        TextView text = (TextView) a.photoLayout.getChildAt(1);
        assertEquals("Ravi", text.getText().toString());
        a.sizeBar.setProgress(30);
        a.rotationBar.setProgress(90);
        // Progress 30 on the size bar gives a text size of 30 px, and rotation progress 90 gives
        // 90 degrees.
        assertEquals(30f, text.getTextSize(), 0.01f);
        assertEquals(90f, text.getRotation(), 0f);
        pickColour(a, 200, 10, 30);
        assertEquals(Color.rgb(200, 10, 30), text.getCurrentTextColor());
        assertFalse(text.getTypeface() != null && text.getTypeface().isBold());
        // The font list has three entries, and entry 1 makes the text bold. The toast count is
        // still 3, so styling existing text shows no toast.
        assertEquals(3, pickFont(a, 1).getAdapter().getCount());
        assertTrue(text.getTypeface().isBold());
        assertEquals(3, ShadowToast.shownToastCount());

        float x = text.getX();
        long t = SystemClock.uptimeMillis();
        // Down at 20 and a move to 70 inside the text view should shift it 50 px. The 100 ms idle
        // runs anything delayed before X is checked.
        touch(text, MotionEvent.ACTION_DOWN, t, 20);
        touch(text, MotionEvent.ACTION_MOVE, t + 50, 70);
        touch(text, MotionEvent.ACTION_UP, t + 60, 70);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(x + 50, text.getX(), 0.5f);

        t = SystemClock.uptimeMillis();
        // Down, up 50 ms later and a second down 150 ms after the first must bring up the Delete
        // dialog; confirming it leaves only the photo.
        touch(text, MotionEvent.ACTION_DOWN, t, 20);
        touch(text, MotionEvent.ACTION_UP, t + 50, 20);
        touch(text, MotionEvent.ACTION_DOWN, t + 150, 20);
        AlertDialog confirm = dialog();
        assertEquals("Delete", shadowOf(confirm).getTitle().toString());
        yes(confirm);
        assertEquals(1, a.photoLayout.getChildCount());

        // objectButton finishes the editor.
        a.objectButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveWritesNumberedPicturesAndShareNeedsASave() throws Exception {
        // Without a mounted state the picture folder can't be used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "My Name Pics");
        MainActivity a = editor();
        addText(a, "Ravi");
        // Before any save, sharing shows a toast and starts nothing.
        a.shareButton.performClick();
        assertEquals("Save Your Work First", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        // Two saves must write My_name_pics1.png and My_name_pics2.png.
        a.saveButton.performClick();
        a.saveButton.performClick();
        byte[] png = java.nio.file.Files.readAllBytes(new File(dir, "My_name_pics1.png").toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertTrue(new File(dir, "My_name_pics2.png").length() > 0);
        Bitmap photo = BitmapFactory.decodeResource(a.getResources(), R.drawable.bday_1);
        int w = saved.getWidth(), h = saved.getHeight();
        // The pixel two in from the bottom-right corner of the save must match the photo's
        // top-left colour. The scan below needs at least one pixel near pure blue somewhere in the
        // picture.
        assertTrue(near(photo.getPixel(0, 0), saved.getPixel(w - 2, h - 2)));
        boolean blue = false;
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                blue |= near(Color.BLUE, saved.getPixel(x, y));
            }
        }
        assertTrue(blue);

        // After a save, share starts a chooser that wraps ACTION_SEND with a file: Uri to a
        // non-empty file.
        a.shareButton.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        android.net.Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("file", stream.getScheme());
        assertTrue(new File(stream.getPath()).length() > 0);

        MainActivity again = editor();
        // A new editor's save continues the numbering at 3 instead of starting over.
        again.saveButton.performClick();
        assertTrue(new File(dir, "My_name_pics3.png").length() > 0);
    }

    @Test
    public void aSaveThatCannotWriteIsNotReportedAndShareStaysRefused() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "My Name Pics");
        MainActivity a = editor();
        addText(a, "Ravi");
        // a folder in its place: the rendered picture can't be written
        assertTrue(new File(dir, "temp/TEMP_PHOTO_FILE_NAME1").mkdirs());
        a.saveButton.performClick();
        // The failed write shows "Could not save" and leaves no PNG in the folder, and share still
        // refuses with "Save Your Work First".
        assertEquals("Could not save", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dir.list((d, name) -> name.endsWith(".png")).length);
        a.shareButton.performClick();
        assertEquals("Save Your Work First", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
