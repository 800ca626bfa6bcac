/*
 * Finds the launcher activity from the manifest instead of naming it, advances the main looper
 * past the splash delay, then builds the intent the splash started into a second activity by hand,
 * because Robolectric only records started activities. The link server from TestSupport is stopped
 * in finally, whatever fails. print writes one line for each visible view that has a resource name
 * or text.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on this machine (README): with the link server stand-in up, starts the
 * manifest's launcher activity, lets the splash delay pass, and prints the screen that then shows
 * and what it holds; a picture of it goes to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        HttpServer server = TestSupport.startLinkServer();
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Takes the first match. get(0) throws when the manifest declares no launcher
            // activity.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
            Class<? extends Activity> first = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(first, launch).setup().get();
            System.out.println("started " + first.getSimpleName());
            // Advances the looper clock by ten seconds with no real wait, running every post due
            // in that time, such as the splash delay task.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // This is the intent from SplashDelayTask or InterstitialAdListener. It is null when
            // neither ran, and the next line then fails.
            Intent next = shadowOf(splash).getNextStartedActivity();
            Class<? extends Activity> shown = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(shown, next).setup().get();
            View links = screen.findViewById(R.id.link_layout);
            // links come from the link server in the background
            TestSupport.waitFor(() -> links == null || ((ViewGroup) links).getChildCount() > 0);
            // The pause lets the background load post its results; idle then runs what it posted
            // on the main looper.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("after the splash: " + shown.getSimpleName());
            print(screen.getWindow().getDecorView(), "  ");
            View root = screen.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // Relative to the working directory, and the target folder must already exist.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            TestSupport.stopLinkServer(server);
        }
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f are looked up, for example 0x7f0a0012; every other view
        // gets an empty name.
        String name = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!name.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + text);
        }
        // An AdapterView with no children is not descended into. Indentation grows only under
        // named views, so unnamed wrappers add no depth.
        if (view instanceof ViewGroup && !(view instanceof AdapterView && ((ViewGroup) view).getChildCount() == 0)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), name.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
