// Stand-in for the app's servers (V1 .ashx forms, the action APIs of network.Network, HomeApiService and drake
// Net, and the DBOperation.asmx SOAP service): a small HTTP server on 127.0.0.1 answering from a Store.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server. Every address the app names is rewritten to {@link #url()} through the system
 * property {@code hzn.server} (network.ServerAddress), keeping its path, so one server serves all layers:
 * <ul>
 * <li>{@code /<Name>.ashx} — V1 form posts, reply {@code {type,message,data}} ({@link Ashx});</li>
 * <li>{@code /api/<Module>} (also {@code /Api/...}; other paths are modules as they are, e.g. {@code device}) —
 * the action envelope
 * {@code {action,time,sign,version,parameters}} posted as JSON or put as the multipart part {@code json} (its
 * files kept), or a GET (also of a {@code /FormS/<Page>.aspx} page and of the card-bin service's
 * {@code /validateAndCacheCardInfo.json}) with its parameters in the query, reply {@code {code,message,data}} ({@link Actions});</li>
 * <li>{@code /DBOperation.asmx} — SOAP 1.1 DBSelect/DBSelectPage/DBInsert/DBInsertRtnKey/DBUpdate/DBDelete
 * over the store's tables, UploadFile and PushMessageToList ({@link Soap});</li>
 * <li>any other GET — a file the server keeps ({@link Store#putFile}), or a plain placeholder for a picture whose
 * name the store holds ({@link Store#namesPicture}).</li>
 * </ul>
 * Beside it, the card system's socket (ServicesHandlers.startCardSocket, named by the property {@code hzn.socket}).
 */
public final class StubServer {
    private final Store store;
    private final HttpServer http;
    private final AtomicInteger inFlight = new AtomicInteger();
    private final AtomicLong events = new AtomicLong();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private StubServer(Store store, int port) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.createContext("/", this::handle);
        this.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server on the given loopback port (0: a free one) over a store seeded from the seed file. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(Store.load(Store.seedFile()), port);
        server.store.setBaseUrl(server.url());
        server.http.start();
        ServicesHandlers.startCardSocket(server.store);
        DevicesHandlers.keepDiskFiles(server.store);
        return server;
    }

    private static StubServer shared;

    /**
     * The server the app talks to: started on first use, on the port that the system property
     * {@code hzn.server} names when it is set to http://127.0.0.1:PORT (so a build can fix the address before
     * any test starts), else on a free port that the property is then set to. Call it before the app reads
     * an address (in {@code @BeforeClass}). It runs until the JVM ends, because the app keeps the addresses
     * it has read.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            String given = System.getProperty("hzn.server", "");
            Matcher m = Pattern.compile("http://127\\.0\\.0\\.1:(\\d+)/?").matcher(given);
            shared = start(m.matches() ? Integer.parseInt(m.group(1)) : 0);
            System.setProperty("hzn.server", shared.url());
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** Requests being answered now. */
    public int inFlight() {
        return inFlight.get();
    }

    /**
     * Counts request starts and ends; unchanged between two looks (and nothing in flight) means the app
     * sent nothing meanwhile. (A counter, not a clock: under Robolectric the app's clock stands still.)
     */
    public long events() {
        return events.get();
    }

    /** The requests answered since the last call ("POST /NewLogin.ashx -> 0"), then forgotten. */
    public List<String> drainLog() {
        synchronized (log) {
            List<String> out = new ArrayList<>(log);
            log.clear();
            return out;
        }
    }

    // ------------------------------------------------------------------ routing

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        events.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String reply;
            String outcome;
            if (path.toLowerCase().endsWith(".ashx")) {
                String name = path.substring(path.lastIndexOf('/') + 1, path.length() - ".ashx".length());
                Map<String, String> form = new LinkedHashMap<>(parseQuery(ex.getRequestURI().getRawQuery()));
                if (contentType.startsWith("multipart/")) {
                    form.putAll(Multipart.fields(body, contentType));
                } else {
                    form.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
                }
                JsonObject r = Ashx.handle(store, name, form);
                reply = r.toString();
                outcome = Store.str(r, "type");
            } else if (path.toLowerCase().endsWith("/dboperation.asmx")) {
                reply = Soap.handle(store, new String(body, StandardCharsets.UTF_8));
                send(ex, 200, "text/xml; charset=utf-8", reply);
                log.add(ex.getRequestMethod() + " " + path);
                return;
            } else if (!"GET".equals(ex.getRequestMethod()) && body.length > 0
                    || "GET".equals(ex.getRequestMethod()) && path.toLowerCase().matches("/api/.*|/forms/.*\\.aspx|/validateandcachecardinfo\\.json")) {
                boolean form = contentType.startsWith("application/x-www-form-urlencoded");
                String json = "GET".equals(ex.getRequestMethod()) || form ? null : contentType.startsWith("multipart/")
                        ? Multipart.fields(body, contentType).get("json")
                        : new String(body, StandardCharsets.UTF_8);
                String module = path.replaceFirst("(?i)^/api/", "").replaceFirst("^/", "");
                JsonObject envelope = new JsonObject();
                if (json != null) {
                    envelope = JsonParser.parseString(json).getAsJsonObject();
                } else if ("GET".equals(ex.getRequestMethod()) || form) {
                    // a GET's query, or a form's fields (the record screens' class lists post relKey alone)
                    parseQuery(form ? new String(body, StandardCharsets.UTF_8) : ex.getRequestURI().getRawQuery()).forEach(envelope::addProperty);
                } else if (contentType.startsWith("multipart/")) {
                    // a form with no json part (the network disk's file server): its fields are the parameters
                    Multipart.fields(body, contentType).forEach(envelope::addProperty);
                }
                List<String> files = new ArrayList<>();
                if (contentType.startsWith("multipart/")) {
                    // the files sent beside the json part are kept, and their addresses handed to the handler
                    Multipart.files(body, contentType).forEach((name, bytes) -> files.add(store.putFile(
                            "/DataImages/" + Store.newKey() + "_" + name, bytes.getBytes(StandardCharsets.ISO_8859_1))));
                }
                JsonObject r = Actions.handle(store, ex.getRequestMethod(), module, envelope, files);
                reply = r.has(Actions.RAW) ? r.get(Actions.RAW).getAsString() : r.toString();
                outcome = Store.str(r, "code");
                log.add(ex.getRequestMethod() + " " + path + " action " + Store.str(envelope, "action") + " -> " + outcome);
                send(ex, 200, "application/json; charset=utf-8", reply);
                return;
            } else if (store.file(path) != null || store.namesPicture(path)) {
                // A file the server keeps (an upload, an export): its bytes; a picture its data names: a placeholder.
                log.add(ex.getRequestMethod() + " " + path + " -> 200");
                byte[] bytes = store.file(path) != null ? store.file(path) : placeholder(path);
                String type = java.net.URLConnection.guessContentTypeFromName(path);
                ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            } else if ("/".equals(path)) {
                // A plain page: JX_ExamXiangqingActivity reads the date from its Date header.
                log.add(ex.getRequestMethod() + " " + path + " -> 200");
                send(ex, 200, "text/plain; charset=utf-8", "");
                return;
            } else {
                log.add(ex.getRequestMethod() + " " + path + " -> 404");
                send(ex, 404, "text/plain; charset=utf-8", "not found");
                return;
            }
            log.add(ex.getRequestMethod() + " " + path + " -> " + outcome);
            send(ex, 200, "application/json; charset=utf-8", reply);
        } catch (RuntimeException e) {
            log.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> 500 " + e);
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            events.incrementAndGet();
            inFlight.decrementAndGet();
        }
    }

    /** A plain picture in the format that the path's extension names: a grey disc on white. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, (x - 32) * (x - 32) + (y - 32) * (y - 32) < 28 * 28 ? 0xB0B0B0 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, path.substring(path.lastIndexOf('.') + 1).toLowerCase().replace("jpeg", "jpg"), out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> out = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return out;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
