/*
 * Checks the home screen's Start, My Work and Rate buttons and how it handles a denied storage
 * request. Each test builds HomeActivity after starting a link server in @Before, and @After stops
 * that server. clickAndGetStarted clicks a button and reports what was started, by class name or,
 * for a permission request, by its action.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeButtonsTest {
    /**
     * The order matters, since assertArrayEquals compares it with the requested permissions.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * One denied result for each entry of STORAGE.
     */
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
    private HttpServer server;
    private HomeActivity home;

    @Before
    public void startHome() throws Exception {
        server = TestSupport.startLinkServer();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        TestSupport.stopLinkServer(server);
    }

    private String clickAndGetStarted(int button) {
        home.findViewById(button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // a permission request shows the system's dialog, which has no component here
        return started.getComponent() == null ? started.getAction() : started.getComponent().getClassName();
    }

    @Test
    public void startAndMyWorkAskForStorageThenOpenTheirScreens() {
        // Without the permissions, Start only asks for them.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, clickAndGetStarted(R.id.start));
        assertArrayEquals(STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions);

        // Once both are granted, later clicks open screens directly; the My Work check below
        // relies on this too.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        assertEquals(HomeScreen.class.getName(), clickAndGetStarted(R.id.start));
        assertEquals(Activity_MyWork.class.getName(), clickAndGetStarted(R.id.folder));
    }

    @Test
    public void deniedStorageExplainsAndAsksAgainOrPointsToSettings() {
        // A rationale to show should lead to the explaining dialog; 100 is the request code passed
        // to the handler.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        home.onRequestPermissionsResult(100, STORAGE, DENIED);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Storage Permission required for this app", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the positive button posted, which should request the permissions again.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions);

        // With no rationale to show, the denial should only bring a toast pointing to settings.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        home.onRequestPermissionsResult(100, STORAGE, DENIED);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStorePageOrElseTheWebPage() {
        String id = "details?id=" + home.getPackageName();
        home.findViewById(R.id.rate).performClick();
        // By default every intent resolves here, so the market link is the one started.
        assertEquals(Uri.parse("market://" + id), shadowOf(home).getNextStartedActivity().getData());

        // with no store app installed, only a browser answers
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The web page uses the same details path as the market link.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + id));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only this web intent resolves, so the market intent fails and the app must fall back to
        // it.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        home.findViewById(R.id.rate).performClick();
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
    }
}
