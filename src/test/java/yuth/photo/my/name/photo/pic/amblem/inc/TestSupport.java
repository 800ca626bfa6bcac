package yuth.photo.my.name.photo.pic.amblem.inc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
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

    static void stopLinkServer(HttpServer server) {
        server.stop(0);
        System.clearProperty("applinks.host");
    }
}
