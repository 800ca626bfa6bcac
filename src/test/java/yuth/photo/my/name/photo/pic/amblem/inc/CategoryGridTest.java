/*
 * For each HomeScreen category tile, builds the expected drawable id list from a short spec and
 * clicks the tile. It then checks the "obj" array in the Grid intent and Grid's cell count, and
 * that the third cell opens MainActivity with that picture as its background. Back finishes each
 * Grid, and at the end HomeScreen.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryGridTest {
    // tile id name, then its drawables as prefix and number ranges, in the order Grid gets them
    private static final String[] TILES = {
        "birthday bday_ 1-15", "friendship frd_ 1-8", "stuff stuff_ 0-10", "love love_ 1-16",
        "anniversary anni_ 11-11 13-25", "wishes wishes_ 5-26", "alphabets alpha_ 1-8",
        "festival fest_ 6-9 1-5", "miss miss_ 1-8", "christmas christmas_ 1-9", "santa santa_ 1-9",
        "new_year happynewyear_ 1-9", "famousplace famousplace_ 1-9"};

    @Test
    public void eachTileOpensItsPicturesAndACellOpensTheEditor() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        String pkg = home.getPackageName();
        for (String tile : TILES) {
            // f[0] is the tile's id name, f[1] the drawable prefix, and each later field is a
            // from-to range. "festival fest_ 6-9 1-5" yields fest_6..fest_9 and then
            // fest_1..fest_5, nine ids in that order.
            String[] f = tile.split(" ");
            int[] want = new int[0];
            java.util.Set<Integer> colours = new java.util.HashSet<>();
            for (int r = 2; r < f.length; r++) {
                String[] b = f[r].split("-");
                for (int n = Integer.parseInt(b[0]); n <= Integer.parseInt(b[1]); n++) {
                    // The array grows by one for each id, so want keeps the spec order that
                    // assertArrayEquals compares.
                    want = java.util.Arrays.copyOf(want, want.length + 1);
                    want[want.length - 1] = home.getResources().getIdentifier(f[1] + n, "drawable", pkg);
                    // Top-left pixels stand for the pictures. The check at the size assert needs
                    // them all different, so love's 16 drawables need 16 distinct corner colours.
                    colours.add(BitmapFactory.decodeResource(home.getResources(), want[want.length - 1]).getPixel(0, 0));
                }
            }
            home.findViewById(home.getResources().getIdentifier(f[0], "id", pkg)).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // start made by its own tile.
            Intent toGrid = shadowOf(home).getNextStartedActivity();
            assertEquals(tile, Grid.class.getName(), toGrid.getComponent().getClassName());
            assertArrayEquals(tile, want, toGrid.getIntArrayExtra("obj"));

            Grid grid = Robolectric.buildActivity(Grid.class, toGrid).setup().get();
            GridView cells = grid.findViewById(R.id.grid_view);
            assertEquals(tile, want.length, cells.getAdapter().getCount());
            assertEquals(tile, want.length, colours.size());
            cells.performItemClick(cells.getChildAt(2), 2, 0);
            Intent toEditor = shadowOf(grid).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), toEditor.getComponent().getClassName());
            // Position 2 must carry the third expected id. "img_gal" defaults to true here, so a
            // missing extra fails the next assert.
            assertEquals(tile, want[2], toEditor.getIntExtra("result", 0));
            assertFalse(toEditor.getBooleanExtra("img_gal", true));
            MainActivity editor = Robolectric.buildActivity(MainActivity.class, toEditor).setup().get();
            // The editor's background must be the chosen drawable, compared by its top-left pixel.
            assertEquals(tile, BitmapFactory.decodeResource(home.getResources(), want[2]).getPixel(0, 0),
                    ((BitmapDrawable) editor.photoView.getBackground()).getBitmap().getPixel(0, 0));
            grid.onBackPressed();
            assertTrue(grid.isFinishing());
        }
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
