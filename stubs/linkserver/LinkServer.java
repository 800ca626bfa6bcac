// Stand-in for the link server that lists other apps for the home and exit screens: a small HTTP
// server on this machine. It answers the three list paths from the data files beside it (front.json,
// top.json, exit.json) and serves the icons their AppIcon addresses name. Run it with
// `java -cp target/classes linkserver.LinkServer [port]`; the app reaches it through the
// applinks.host system property (see LinkHost).
package linkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LinkServer {
    private LinkServer() {
    }

    /** Starts the server on 127.0.0.1 at the port (0 takes a free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/photoapp/front/appfront.php", exchange -> list(exchange, "front.json"));
        server.createContext("/photoapp/top/apptop.php", exchange -> list(exchange, "top.json"));
        server.createContext("/photoapp/exit/appexit.php", exchange -> list(exchange, "exit.json"));
        server.createContext("/photoapp/icons/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/photoapp/icons/".length());
            byte[] icon = name.matches("[a-z_]+\\.png") ? read("icons/" + name) : null;
            send(exchange, icon, "image/png");
        });
        server.start();
        return server;
    }

    /** The address the app is pointed at, e.g. http://127.0.0.1:8080. */
    public static String address(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void list(HttpExchange exchange, String file) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String host = exchange.getRequestHeaders().getFirst("Host");
        byte[] data = read(file);
        // AppIcon entries name icons by path; they are handed out as full addresses on this server
        String body = new String(data, StandardCharsets.UTF_8).replace("\"/photoapp/icons/", "\"http://" + host + "/photoapp/icons/");
        send(exchange, body.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = LinkServer.class.getResourceAsStream(name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange exchange, byte[] body, String type) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("link server at " + address(server));
    }
}
