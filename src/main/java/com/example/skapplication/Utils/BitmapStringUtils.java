/*
 * Converts between Bitmap images and Base64 text. One overload JPEG-encodes a Bitmap at quality
 * 100, another Base64-encodes raw bytes, and a decoder turns the text back into a Bitmap.
 */
package com.example.skapplication.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * bitmap和string转换工具类
 */
public class BitmapStringUtils {
    /**
     * 根据bitmap获得string
     */
    public static String bitmaptoString(Bitmap bitmap) {

        if (bitmap != null) {

            String string;
            ByteArrayOutputStream bStream = null;
            try {
                bStream = new ByteArrayOutputStream();
                // Re-encodes as JPEG, which has no alpha channel, so a later decode yields an
                // opaque image.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
                bStream.flush();
                bStream.close();
                // NO_WRAP keeps the output on one line, whereas the byte[] overload uses DEFAULT
                // and inserts line breaks.
                string = Base64.encodeToString(bStream.toByteArray(), Base64.NO_WRAP);
                return string;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bStream != null)
                        bStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * 根据字节数组string转bitmap
     */
    public static Bitmap base64ToBitmap(String string) {
        // Percent-escapes are undone first, so "%2B" becomes "+" and URL-encoded text decodes
        // correctly.
        byte[] bitmapArray = Base64.decode(Uri.decode(string), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }

    /**
     * 根据bitmap byte[]获得string
     */
    public static String bitmaptoString(byte[] bitmap) {

        String string = null;
        if (bitmap != null) {
            try {
                string = Base64.encodeToString(bitmap, Base64.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return string;
    }

}
