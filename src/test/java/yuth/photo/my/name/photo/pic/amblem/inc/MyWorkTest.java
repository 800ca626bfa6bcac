/*
 * Checks the My Work gallery: pictures that the editor saves to the "My Name Pics" folder on
 * external storage are listed there, and tapping one opens a viewer on its file. Storage is marked
 * as mounted before each test.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private static GridView openMyWork() {
        Activity_MyWork myWork = Robolectric.buildActivity(Activity_MyWork.class).setup().get();
        return (GridView) myWork.findViewById(R.id.mywork_grid);
    }

    @Test
    public void listsThePicturesTheEditorSavedAndShowsTheTappedOne() {
        // The editor is opened on a drawable resource rather than a gallery photo.
        Intent edit = new Intent().putExtra("result", R.drawable.love_1).putExtra("img_gal", false);
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, edit).setup().get();
        // Two saves should write two files, the second named My_name_pics2.png and listed at
        // position 1.
        editor.findViewById(R.id.save).performClick();
        editor.findViewById(R.id.save).performClick();

        GridView grid = openMyWork();
        assertEquals(2, grid.getAdapter().getCount());
        File folder = new File(Environment.getExternalStorageDirectory(), "My Name Pics");
        assertEquals("My_name_pics2.png", ((PhotoItem) grid.getAdapter().getItem(1)).getTitle());

        // Position 1 is the second saved picture; the view argument is null and the id is 0.
        grid.performItemClick(null, 1, 0);
        // The grid's context is the My Work activity that started the viewer.
        Intent view = shadowOf((Activity_MyWork) grid.getContext()).getNextStartedActivity();
        assertEquals(new File(folder, "My_name_pics2.png").getAbsolutePath(), view.getStringExtra("imgPath"));
        Activity_MyWorkView shown = Robolectric.buildActivity(Activity_MyWorkView.class, view).setup().get();
        assertNotNull(((BitmapDrawable) ((ImageView) shown.findViewById(R.id.mywork_image)).getDrawable()).getBitmap());
    }

    @Test
    public void nothingSavedGivesAnEmptyGrid() {
        // With nothing saved, the adapter has no items.
        assertEquals(0, openMyWork().getAdapter().getCount());
    }
}
