package yuth.photo.my.name.photo.pic.amblem.inc;

/**
 * The applinks.host system property (e.g. http://127.0.0.1:8080), when set, replaces the scheme and
 * host of the link server's addresses; otherwise they stay as written.
 */
final class LinkHost {
    static String of(String url) {
        String host = System.getProperty("applinks.host");
        return host == null ? url : url.replaceFirst("^https?://[^/]+", host);
    }
}
