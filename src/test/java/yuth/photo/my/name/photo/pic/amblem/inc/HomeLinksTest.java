/*
 * Tests how the home and exit screens show other apps loaded over HTTP from the server named by
 * the applinks.host property. With the default link server, home shows two top tiles and a
 * three-item grid, and each of these opens a market page. With no network, or with replies that
 * give too few complete apps, home hides its link views and the exit screen shows what it got or
 * asks for internet. serve replaces the current server with one that gives fixed replies, and
 * @After stops whichever server is current.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeLinksTest {
    /**
     * Shown name to package suffix for apps the grid may show; the test expects three distinct
     * names from these.
     */
    static final Map<String, String> FRONT = Map.of("Photo Frames", "photoframes", "Card Maker", "cardmaker",
            "Sticker Book", "stickers", "Collage Studio", "collage");
    HttpServer server;

    @Before
    public void startServer() throws IOException {
        server = TestSupport.startLinkServer();
    }

    @After
    public void stopServer() {
        TestSupport.stopLinkServer(server);
    }

    /** The data of the next started activity, which must be an ACTION_VIEW. */
    static String viewed(Activity activity) {
        // Each call consumes one started intent, so successive calls see successive starts.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Builds home, lets its loading end and checks that no link is shown; then goes back to the exit screen. */
    static ExitActivity homeWithoutLinksThenBack() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for the background loads to end, so that hidden views mean no links rather than
        // links not yet loaded.
        TestSupport.settle();
        assertTrue(!shown(home, R.id.top_lay) && !shown(home, R.id.top_lay_left) && !shown(home, R.id.link_layout));
        home.onBackPressed();
        return Robolectric.buildActivity(ExitActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void homeShowsOtherAppsThatOpenTheirStorePages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The grid view may appear only after the load, hence the null check inside the wait.
        TestSupport.waitFor(() -> shown(home, R.id.top_lay) && home.findViewById(R.id.bottom_gridview) != null);
        assertTrue(shown(home, R.id.top_lay_left) && shown(home, R.id.link_layout));
        GridView grid = home.findViewById(R.id.bottom_gridview);
        // Icons may arrive after the items, so the wait covers the last grid icon and both top
        // images.
        TestSupport.waitFor(() -> grid.getChildCount() == 3
                && ((ImageView) grid.getChildAt(2).findViewById(R.id.bottom_icon)).getDrawable() != null
                && ((ImageView) home.findViewById(R.id.top_gift)).getDrawable() != null
                && ((ImageView) home.findViewById(R.id.top_gift_left)).getDrawable() != null);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            String name = ((TextView) grid.getChildAt(i).findViewById(R.id.bottom_name)).getText().toString();
            names.add(name);
            grid.performItemClick(grid.getChildAt(i), i, i);
            // A name outside FRONT would yield a link ending in null and fail here.
            assertEquals("market://details?id=example.apps." + FRONT.get(name), viewed(home));
        }
        assertEquals(3, names.size());
        home.findViewById(R.id.top_lay).performClick();
        home.findViewById(R.id.top_lay_left).performClick();
        // Compared as sets, because the two clicks' intents may come in either order.
        assertEquals(Set.of("market://details?id=example.apps.giftbox", "market://details?id=example.apps.invites"),
                Set.of(viewed(home), viewed(home)));
    }

    @Test
    public void withoutNetworkHomeHasNoLinksAndExitAsksForInternet() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is taken as having no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        homeWithoutLinksThenBack();
        assertEquals("Please Connect Internet !!!!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Replaces the link server: front paths get the first reply (null: the request fails), the rest the other. */
    void serve(String front, String rest) throws IOException {
        // Stops the default server only after pending link requests are answered.
        TestSupport.stopLinkServer(server);
        // Port 0 lets the system choose a free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Paths containing "front" get the front reply; every other path gets the rest reply.
            String reply = exchange.getRequestURI().getPath().contains("front") ? front : rest;
            // With a null reply no headers are sent, so closing the exchange makes the request
            // fail.
            if (reply != null) {
                exchange.sendResponseHeaders(200, reply.length());
                exchange.getResponseBody().write(reply.getBytes());
            }
            exchange.close();
        });
        server.start();
        // Points the app at the new server; stopLinkServer later clears the property.
        System.setProperty("applinks.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Test
    public void tooFewCompleteAppsInRepliesLeaveHomeWithoutLinksAndExitWithThem() throws IOException {
        // One complete app and one with only a name; the same reply for both paths leaves home
        // without links while the exit list shows the one complete app.
        String reply = "{'data':[{'AppName':'Solo','PkgName':'example.apps.solo','AppIcon':''},{'AppName':'Broken'}]}";
        serve(reply, reply);
        ListView list = homeWithoutLinksThenBack().findViewById(R.id.listView_exit);
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Solo", ((TextView) list.getChildAt(0).findViewById(R.id.exit_page_appname)).getText().toString());
    }

    @Test
    public void failedFrontRequestLeavesTheBottomGridOut() throws IOException {
        String app = "{'AppName':'A','PkgName':'example.apps.a','AppIcon':''}";
        // The front request fails while the other gets three complete apps; the top tile still
        // shows but the grid layout stays hidden.
        serve(null, "{'data':[" + app + "," + app + "," + app + "]}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.settle();
        assertTrue(shown(home, R.id.top_lay) && !shown(home, R.id.link_layout));
    }
}
