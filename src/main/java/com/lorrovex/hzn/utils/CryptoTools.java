/*
 * Encodes text as URL-safe, unwrapped Base64 of its UTF-8 bytes and decodes it back, with null
 * passing through in both directions.
 */
package com.lorrovex.hzn.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The form in which the local phone directory keeps numbers and names: encode writes it (URL-safe Base64 of
 * the UTF-8 text), decode reads it back; a text that is not in this form comes back as it is.
 */
public class CryptoTools {

    public String encode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public String decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            String decoded = new String(Base64.decode(text, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
            // Decoding alone is lenient, so the result is kept only when encoding it again gives
            // the input exactly; text that decodes but is not encode's output, or that yields
            // invalid UTF-8, comes back unchanged.
            return encode(decoded).equals(text) ? decoded : text;
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}
