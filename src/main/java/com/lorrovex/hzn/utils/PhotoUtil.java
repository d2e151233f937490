/*
 * Reads the EXIF orientation of an image file as an angle, turns a bitmap by such an angle, and
 * writes a bitmap as JPEG into a folder built from optional sub-parts. The angle from
 * readPictureDegree is in the form rotaingImageView takes. None of the methods throw on I/O
 * failure; each falls back to a neutral result.
 */
package com.lorrovex.hzn.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo helpers: the rotation a camera picture was taken with, turning a bitmap, and saving it as JPEG.
 */
public class PhotoUtil {

    /** The rotation (0, 90, 180, 270) recorded in the picture's EXIF data. */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag counts as normal. Mirrored and transposed orientations also fall to
            // the default and give 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file reports no rotation.
            return 0;
        }
    }

    /** The bitmap turned by angle degrees. */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // A multiple of 360 (0, 360, -720) returns the same bitmap object, not a new one.
        if (bitmap == null || angle % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Saves the bitmap as JPEG into path/school/grade/class/fileName (empty parts are skipped); with replace an
     * existing file is overwritten, else kept. Returns the file.
     */
    public static File saveBitmap(String path, String school, String grade, String clazz, String fileName,
                                  Bitmap bitmap, boolean replace) {
        // Parts are appended in order, skipping null or empty ones: path "/a", school "S", grade
        // null and clazz "C" give /a/S/C. A null path starts from a relative empty path.
        File dir = new File(path == null ? "" : path);
        for (String part : new String[]{school, grade, clazz}) {
            if (part != null && !part.isEmpty()) {
                dir = new File(dir, part);
            }
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        // Without replace, an existing file is returned untouched and the bitmap is not written.
        if (file.exists() && !replace) {
            return file;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality. The boolean result of compress is not read.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException ignored) {
        }
        // The File is returned whether or not writing succeeded, since the IOException is
        // swallowed above.
        return file;
    }

    /**
     * Converts the File to its path string, keeping null as null, and delegates to the String
     * overload.
     */
    public static File saveBitmap(File path, String school, String grade, String clazz, String fileName,
                                  Bitmap bitmap, boolean replace) {
        return saveBitmap(path == null ? null : path.getPath(), school, grade, clazz, fileName, bitmap, replace);
    }
}
