/*
 * Follows the home screen's back key to the exit screen, against the link server that TestSupport
 * starts. The exit list fills with four apps in the background, and clicking each row is checked
 * to open a market page. Yes is then checked to end the process with status 0, and No to start
 * home again and finish. The server is stopped in the finally block even when an assertion fails,
 * so later tests start a fresh one.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.security.Permission;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    /** Turns System.exit into a SecurityException naming the status. */
    static class NoExit extends SecurityManager {
        /**
         * An empty body lets every other permission check pass, so installing this manager blocks
         * only process exit.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            // The status goes into the message so the test can tell exit(0) from any other status.
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void backOnHomeOpensExitListOfAppsWithYesAndNo() throws Exception {
        HttpServer server = TestSupport.startLinkServer();
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.onBackPressed();
            assertTrue(home.isFinishing());
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(ExitActivity.class.getName(), next.getComponent().getClassName());
            ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, next).setup().get();
            ListView list = exit.findViewById(R.id.listView_exit);
            // Rows come from a background load; waitFor keeps running the main looper until all
            // four are laid out.
            TestSupport.waitFor(() -> list.getChildCount() == 4);
            Map<String, String> pages = new HashMap<>();
            for (int i = 0; i < 4; i++) {
                // Each click should start one activity, which the next line reads; keying the map
                // by the row's shown name makes row order irrelevant.
                list.performItemClick(list.getChildAt(i), i, i);
                pages.put(((TextView) list.getChildAt(i).findViewById(R.id.exit_page_appname)).getText().toString(),
                        shadowOf(exit).getNextStartedActivity().getDataString());
            }
            String market = "market://details?id=example.apps.";
            assertEquals(Map.of("Photo Frames", market + "photoframes", "Card Maker", market + "cardmaker",
                    "Gift Box", market + "giftbox", "Quote Writer", market + "quotes"), pages);

            // The previous manager is restored in finally; leaving NoExit installed would turn any
            // later System.exit in this JVM into an exception.
            SecurityManager before = System.getSecurityManager();
            System.setSecurityManager(new NoExit());
            try {
                exit.findViewById(R.id.yes).performClick();
                // Reached only if the click returns without calling exit; the AssertionError from
                // fail is not caught by the SecurityException handler.
                fail("Yes did not leave the app");
            } catch (SecurityException e) {
                assertEquals("exit 0", e.getMessage());
            } finally {
                System.setSecurityManager(before);
            }

            // No must both start home and finish the exit screen.
            exit.findViewById(R.id.no).performClick();
            assertEquals(HomeActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
            assertTrue(exit.isFinishing());
        } finally {
            TestSupport.stopLinkServer(server);
        }
    }
}
