/*
 * Writes a bitmap to a file, choosing the compression format from the file's extension.
 */
package com.example.skapplication.Utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture helpers.
 */
public class ImageUtils {

    /** Saves the bitmap as JPEG (PNG for a .png file); false when it could not be written. */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        // Fails early when there is no bitmap or file, or when FileUtils.createOrExistsFile
        // reports that the file cannot be made ready.
        if (bitmap == null || file == null || !FileUtils.createOrExistsFile(file)) {
            return false;
        }
        // The extension check ignores case, so "A.PNG" is saved as PNG; every other name is saved
        // as JPEG.
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the best JPEG quality; PNG is lossless and does not use this value.
            // The stream is closed when the try block exits.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
