// Stand-in for the app's servers (see StubServer): the data they answer from.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * The stand-in server's store: named tables of rows (JSON objects), seeded from one data file
 * (stubs/server/seed.json, one school). Reads filter and page the rows; writes change them for the
 * life of the server.
 */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private volatile String baseUrl = "";

    /** Reads the seed file: an object whose members are the tables, each an array of rows. */
    public static Store load(Path seed) throws IOException {
        Store store = new Store();
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                if (!table.getValue().isJsonArray()) {
                    continue;
                }
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                store.tables.put(table.getKey(), rows);
            }
        }
        return store;
    }

    /**
     * The seed file: the system property {@code hzn.seed} when set, else stubs/server/seed.json
     * looked up from the working directory upwards.
     */
    public static Path seedFile() {
        String given = System.getProperty("hzn.seed");
        if (given != null && !given.isEmpty()) {
            return Paths.get(given);
        }
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path seed = d.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(seed)) {
                return seed;
            }
        }
        throw new IllegalStateException("stubs/server/seed.json not found from " + dir);
    }

    /** The server's own address, which the store's paths ("/DataImages/...") are served under. */
    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** A stored path as a full address on this server; other values as they are. */
    public String url(String value) {
        return value != null && value.startsWith("/") ? baseUrl + value : value;
    }

    /** The rows with the given fields turned into full addresses by {@link #url(String)}. */
    public List<JsonObject> withUrls(List<JsonObject> rows, String... fields) {
        for (JsonObject row : rows) {
            for (String f : fields) {
                if (row.has(f) && !row.get(f).isJsonNull()) {
                    row.addProperty(f, url(str(row, f)));
                }
            }
        }
        return rows;
    }

    /** Keeps a file (an upload, an export) under a path of this server; returns its full address. */
    public String putFile(String path, byte[] bytes) {
        files.put(path, bytes);
        return url(path);
    }

    /** The bytes of a kept file, or null. */
    public byte[] file(String path) {
        return path == null ? null : files.get(path);
    }

    /**
     * Whether the path is a picture (.jpg, .jpeg, .png, .gif, .bmp) that the store names: a row holds its name
     * without the extension (the key of a person or a record, e.g. /DataImages/KEY.jpg), or a path that ends in
     * its file name (alone or in a list).
     */
    public synchronized boolean namesPicture(String path) {
        String file = path.substring(path.lastIndexOf('/') + 1);
        int dot = file.lastIndexOf('.');
        if (dot <= 0 || !file.substring(dot + 1).toLowerCase().matches("jpe?g|png|gif|bmp")) {
            return false;
        }
        for (List<JsonObject> rows : tables.values()) {
            for (JsonObject row : rows) {
                if (holds(row, file.substring(0, dot), "/" + file)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean holds(JsonElement e, String key, String pathEnd) {
        if (e.isJsonPrimitive()) {
            return e.getAsString().equals(key) || e.getAsString().contains(pathEnd);
        }
        Iterable<JsonElement> children = e.isJsonArray() ? e.getAsJsonArray()
                : e.isJsonObject() ? new ArrayList<>(e.getAsJsonObject().asMap().values()) : new ArrayList<>();
        for (JsonElement child : children) {
            if (holds(child, key, pathEnd)) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean hasTable(String table) {
        return tables.containsKey(table);
    }

    private List<JsonObject> table(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    /** Copies of the rows that match, in store order. */
    public synchronized List<JsonObject> select(String table, Predicate<JsonObject> where) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (where.test(row)) {
                out.add(row.deepCopy());
            }
        }
        return out;
    }

    public synchronized List<JsonObject> all(String table) {
        return select(table, r -> true);
    }

    /** The first row whose field equals value, or null. */
    public synchronized JsonObject first(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(str(row, field))) {
                return row.deepCopy();
            }
        }
        return null;
    }

    public synchronized void insert(String table, JsonObject row) {
        table(table).add(row.deepCopy());
    }

    /** Applies change to every matching row; returns how many changed. */
    public synchronized int update(String table, Predicate<JsonObject> where, Consumer<JsonObject> change) {
        int n = 0;
        for (JsonObject row : table(table)) {
            if (where.test(row)) {
                change.accept(row);
                n++;
            }
        }
        return n;
    }

    public synchronized int delete(String table, Predicate<JsonObject> where) {
        List<JsonObject> rows = table(table);
        int before = rows.size();
        rows.removeIf(where);
        return before - rows.size();
    }

    // ------------------------------------------------------------------ row helpers

    /** The field as text; "" when absent or null. */
    public static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static Predicate<JsonObject> eq(String field, String value) {
        return row -> value != null && value.equals(str(row, field));
    }

    /** Rows sorted by a text field, newest (largest) first. */
    public static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject r) -> str(r, field)).reversed());
        return out;
    }

    /** One page of rows, index counted from 0. */
    public static List<JsonObject> page(List<JsonObject> rows, int index, int size) {
        if (size <= 0) {
            return rows;
        }
        int from = Math.max(0, index) * size;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** A new key in the style of the app's keys. */
    public static String newKey() {
        return UUID.randomUUID().toString().toUpperCase();
    }
}
