/*
 * Provides small file helpers that return false, an empty string or null instead of throwing.
 * getPath builds on the others: it takes a document's display name through getFileName and copies
 * its stream into the cache folder with writeFileFromIS. writeFileFromIS in turn makes the file
 * and its folders with createOrExistsFile.
 */
package com.example.skapplication.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: names and extensions, folders and files made when missing, streams written to files, and the
 * local path of a picked document.
 */
public class FileUtils {

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean createOrExistsDir(File dir) {
        // An existing plain file at this path gives false instead of a folder.
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // An existing folder under this name gives false.
            return file.isFile();
        }
        // The file needs a parent folder, so a bare relative name with no parent gives false.
        if (!createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Writes the stream into the file (appending when append) and closes the stream.
     */
    public static boolean writeFileFromIS(File file, InputStream is, boolean append) {
        if (is == null || !createOrExistsFile(file)) {
            return false;
        }
        // Without append, an existing file is truncated; if a read fails, the bytes written so far
        // stay.
        try (InputStream in = is; OutputStream out = new FileOutputStream(file, append)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The last part of a path or URL, without a query. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        String p = path;
        // Cutting the query first keeps a slash or dot inside it from being taken as part of the
        // name, so dir/report.pdf?v=1 gives report.pdf.
        int query = p.indexOf('?');
        if (query >= 0) {
            p = p.substring(0, query);
        }
        // Both separators count, and a path ending in a separator gives an empty name.
        int slash = Math.max(p.lastIndexOf('/'), p.lastIndexOf('\\'));
        return slash >= 0 ? p.substring(slash + 1) : p;
    }

    public static String getFileName(File file) {
        return file == null ? "" : file.getName();
    }

    /** The extension of a name, path or URL without the dot ("" when none). */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        // The last dot wins, so archive.tar.gz gives gz, and a name with no dot gives an empty
        // string.
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    public static String getFileExtension(File file) {
        return file == null ? "" : getFileExtension(file.getName());
    }

    /** The extension of a file with its dot (".pdf"; "" when none). */
    public static String getFileSuffix(File file) {
        String extension = getFileExtension(file);
        return extension.isEmpty() ? "" : "." + extension;
    }

    public static String getFileSuffix(String path) {
        String extension = getFileExtension(path);
        return extension.isEmpty() ? "" : "." + extension;
    }

    /**
     * The local path of a picked document: the file of a file: URI, else a copy in the cache folder.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // This is the fallback name when the provider gives no usable display name.
        String name = "file_" + System.currentTimeMillis();
        // Query failures such as a SecurityException only cost the display name.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    // getFileName strips any folder parts and the checks below drop . and .., so
                    // the copy always lands directly in the cache folder.
                    String displayName = getFileName(cursor.getString(index));
                    if (!displayName.isEmpty() && !".".equals(displayName) && !"..".equals(displayName)) {
                        name = displayName;
                    }
                }
            }
        } catch (RuntimeException ignored) {
        }
        // An earlier copy with the same name is overwritten, and the copy is left in the cache for
        // the caller to remove.
        File copy = new File(context.getCacheDir(), name);
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null || !writeFileFromIS(copy, in, false)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return copy.getAbsolutePath();
    }
}
