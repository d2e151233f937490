/*
 * Rewrites addresses when they are used. The system properties are read on every call, so a
 * property set while the app runs applies to the next address built. of keeps everything from the
 * first '/' after "://" and replaces what comes before it. picture applies of only to strings
 * starting with "http", and socket replaces host and port together.
 */
package network;

/**
 * The one setting that points every server address the code names at another host: the system property
 * {@code hzn.server} (for example {@code http://127.0.0.1:8899}). Unset, each address stays as the code writes it;
 * set, its scheme, host and port are replaced and its path is kept. The plain sockets the code opens have their own,
 * {@code hzn.socket} ({@link #socket}).
 */
public final class ServerAddress {
    public static final String PROPERTY = "hzn.server";
    /** The same for the plain sockets the code opens: {@code hzn.socket} = host:port (for example 127.0.0.1:8898). */
    public static final String SOCKET_PROPERTY = "hzn.socket";

    private ServerAddress() {
    }

    public static String of(String address) {
        String server = System.getProperty(PROPERTY);
        // A null address, or a property that is unset or empty, returns the address unchanged.
        if (server == null || server.isEmpty() || address == null) {
            return address;
        }
        // An address without "://", such as a bare path, is never rewritten.
        int scheme = address.indexOf("://");
        if (scheme < 0) {
            return address;
        }
        int path = address.indexOf('/', scheme + 3);
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        return path < 0 ? base : base + address.substring(path);
    }

    /**
     * A picture as the app hands it to its image loader: an http(s) address through {@link #of}; a resource, a
     * local path or a content Uri as it is.
     */
    public static Object picture(Object model) {
        // The prefix check also covers https. Anything that is not a String, such as a resource id
        // or a Uri, passes through unchanged.
        return model instanceof String && ((String) model).startsWith("http") ? of((String) model) : model;
    }

    /** The socket address the code names (host, port), or the one {@code hzn.socket} points every socket at. */
    public static java.net.InetSocketAddress socket(String host, int port) {
        String server = System.getProperty(SOCKET_PROPERTY);
        // lastIndexOf splits at the last colon. A value without a colon is ignored, keeping the
        // host and port the code names. A port that is not a number throws NumberFormatException.
        int colon = server == null ? -1 : server.lastIndexOf(':');
        if (colon < 0) {
            return new java.net.InetSocketAddress(host, port);
        }
        return new java.net.InetSocketAddress(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)));
    }
}
