// Stand-in for mime-types (org.overviewproject.mime_types): detects a file's MIME type from its leading bytes
// (magic numbers), then from its file name, else "application/octet-stream".
package org.overviewproject.mime_types;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class MimeTypeDetector {
    private static final String DEFAULT = "application/octet-stream";

    public String detectMimeType(File file) throws GetBytesException {
        byte[] head = new byte[16];
        int n;
        try (InputStream in = new FileInputStream(file)) {
            n = in.read(head);
        } catch (IOException e) {
            throw new GetBytesException(e);
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        String byMagic = byMagic(head, Math.max(n, 0), name);
        if (byMagic != null) {
            return byMagic;
        }
        String byName = byName(name);
        return byName != null ? byName : DEFAULT;
    }

    /**
     * Only this short list of signatures is checked, against at most 16 leading bytes. The library
     * matches the whole magic database of freedesktop.org shared-mime-info, so other formats here
     * fall through to the file name.
     */
    private static String byMagic(byte[] b, int n, String name) {
        if (starts(b, n, 0x89, 'P', 'N', 'G')) return "image/png";
        if (starts(b, n, 0xFF, 0xD8, 0xFF)) return "image/jpeg";
        if (starts(b, n, 'G', 'I', 'F', '8')) return "image/gif";
        if (starts(b, n, 'B', 'M')) return "image/bmp";
        if (starts(b, n, '%', 'P', 'D', 'F')) return "application/pdf";
        if (n >= 12 && starts(b, n, 'R', 'I', 'F', 'F')) {
            String kind = new String(b, 8, 4, StandardCharsets.ISO_8859_1);
            if (kind.equals("WEBP")) return "image/webp";
            if (kind.equals("WAVE")) return "audio/x-wav";
            if (kind.equals("AVI ")) return "video/x-msvideo";
        }
        if (n >= 8 && b[4] == 'f' && b[5] == 't' && b[6] == 'y' && b[7] == 'p') return "video/mp4";
        if (starts(b, n, 'I', 'D', '3')) return "audio/mpeg";
        if (starts(b, n, 'P', 'K', 3, 4)) {
            // Office Open XML files are zip archives; their extension names the kind.
            String byName = byName(name);
            return byName != null ? byName : "application/zip";
        }
        if (starts(b, n, 0xD0, 0xCF, 0x11, 0xE0)) {
            String byName = byName(name);
            return byName != null ? byName : "application/x-tika-msoffice";
        }
        return null;
    }

    private static boolean starts(byte[] b, int n, int... sig) {
        if (n < sig.length) return false;
        for (int i = 0; i < sig.length; i++) {
            if ((b[i] & 0xFF) != (sig[i] & 0xFF)) return false;
        }
        return true;
    }

    /**
     * Only these extensions are mapped here, and the JDK then guesses from the name. The library
     * instead looks the name up in its database's glob patterns.
     */
    private static String byName(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot + 1) : "";
        switch (ext) {
            case "doc": return "application/msword";
            case "docx": return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls": return "application/vnd.ms-excel";
            case "xlsx": return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "ppt": return "application/vnd.ms-powerpoint";
            case "pptx": return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "apk": return "application/vnd.android.package-archive";
            case "txt": return "text/plain";
            case "mp4": return "video/mp4";
            case "mp3": return "audio/mpeg";
            default:
                return URLConnection.guessContentTypeFromName(name);
        }
    }
}
