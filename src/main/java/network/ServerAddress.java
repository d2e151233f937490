package network;

/**
 * The one setting that points every server address the code names at another host: the system property
 * {@code hzn.server} (for example {@code http://127.0.0.1:8899}). Unset, each address stays as the code writes it;
 * set, its scheme, host and port are replaced and its path is kept.
 */
public final class ServerAddress {
    public static final String PROPERTY = "hzn.server";

    private ServerAddress() {
    }

    public static String of(String address) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || address == null) {
            return address;
        }
        int scheme = address.indexOf("://");
        if (scheme < 0) {
            return address;
        }
        int path = address.indexOf('/', scheme + 3);
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        return path < 0 ? base : base + address.substring(path);
    }
}
