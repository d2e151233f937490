// Stand-in for the app's servers (see StubServer): reading multipart/form-data bodies.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The parts of a multipart/form-data body: text by field name (file parts give their file name), and the files. */
final class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private Multipart() {
    }

    static Map<String, String> fields(byte[] body, String contentType) {
        return parts(body, contentType, false);
    }

    /** The file parts by file name (a repeated name prefixed with "_"), their bytes as sent. */
    static Map<String, String> files(byte[] body, String contentType) {
        return parts(body, contentType, true);
    }

    private static Map<String, String> parts(byte[] body, String contentType, boolean files) {
        Map<String, String> out = new LinkedHashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return out;
        }
        String boundary = "--" + contentType.substring(b + "boundary=".length()).replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so text parts can be re-read as UTF-8.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            Matcher name = NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher file = FILENAME.matcher(headers);
            boolean isFile = file.find();
            if (files && isFile) {
                String key = file.group(1);
                while (out.containsKey(key)) { // two files of one name are both kept
                    key = "_" + key;
                }
                out.put(key, content); // ISO-8859-1: one char per byte
            } else if (!files) {
                out.putIfAbsent(name.group(1), isFile ? file.group(1)
                        : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }
}
