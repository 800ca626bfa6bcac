package yuth.photo.my.name.photo.pic.amblem.inc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import linkserver.LinkServer;

/** Shared by the tests: waiting on the app's background work, and the link server stand-in. */
final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, while background tasks go on; fails after 10 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the link server on a free port and points the app at it; stop it after the test. */
    static HttpServer startLinkServer() throws IOException {
        HttpServer server = LinkServer.start(0);
        System.setProperty("applinks.host", LinkServer.address(server));
        return server;
    }

    /** Waits until no AsyncTask is running or queued, then runs what they posted. */
    static void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Stops the server once the app's link requests are answered: a request caught by the stop may
     * be left without a reply, and with no read timeout it would hold up every later AsyncTask.
     */
    static void stopLinkServer(HttpServer server) {
        settle();
        server.stop(0);
        System.clearProperty("applinks.host");
    }
}
