// Stand-in for Luban (top.zibin.luban): compresses images the Luban way (sample size from the longer side, JPEG
// quality 60), leaving files under 100 KB as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Luban {
    private static final int IGNORE_KB = 100;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String targetDir;
        private final List<String> paths = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /**
         * Accepts only File and String items, while the library's Luban also takes Uri items.
         */
        public <T> Builder load(List<T> list) {
            for (T t : list) {
                if (t instanceof File) {
                    paths.add(((File) t).getAbsolutePath());
                } else if (t instanceof String) {
                    paths.add((String) t);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String or File");
                }
            }
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /** Compresses the image at {@code path} and returns the result. */
        public File get(String path) throws IOException {
            return compress(path);
        }

        /** Compresses every loaded image, in order. */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (String p : paths) {
                results.add(compress(p));
            }
            return results;
        }

        private File compress(String path) throws IOException {
            File src = new File(path);
            if (!src.exists()) {
                throw new IOException("file not found: " + path);
            }
            // The 100 KB limit is fixed in this stub, while the library's ignoreBy lets the caller
            // change it.
            if (src.length() <= IGNORE_KB * 1024L) {
                return src;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return src;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = computeSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                return src;
            }
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("can't create " + dir);
            }
            // Writes the decoded bitmap as it is, while the library turns a JPEG by its EXIF
            // orientation before writing it.
            File out = new File(dir, System.currentTimeMillis() + (int) (new Random().nextDouble() * 1000) + ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private static int computeSize(int w, int h) {
            int srcWidth = w % 2 == 1 ? w + 1 : w;
            int srcHeight = h % 2 == 1 ? h + 1 : h;
            int longSide = Math.max(srcWidth, srcHeight);
            int shortSide = Math.min(srcWidth, srcHeight);
            float scale = (float) shortSide / longSide;
            if (scale <= 1 && scale > 0.5625) {
                if (longSide < 1664) {
                    return 1;
                } else if (longSide < 4990) {
                    return 2;
                } else if (longSide > 4990 && longSide < 10240) {
                    return 4;
                } else {
                    return longSide / 1280 == 0 ? 1 : longSide / 1280;
                }
            } else if (scale <= 0.5625 && scale > 0.5) {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            } else {
                return (int) Math.ceil(longSide / (1280.0 / scale));
            }
        }
    }
}
