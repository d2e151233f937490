/*
 * Stateless static helper; both text and key are read as UTF-8, so a null for either throws
 * NullPointerException before any encryption starts.
 */
package com.lorrovex.hzn.bean;

import android.util.Base64;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wraps an SMS gateway command before it goes on the socket: DES (ECB, PKCS5 padding) under the
 * first eight bytes of the key, as Base64 text.
 */
public class xModule implements Serializable {

    public static String Encrypt(String text, String key) {
        try {
            // A key shorter than 8 bytes is zero-padded to that length by copyOf; only longer keys
            // are cut to their first 8.
            byte[] k = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8);
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "DES"));
            // Padding rounds up to whole 8-byte blocks, so 5 input bytes give 8 cipher bytes and
            // 12 Base64 characters.
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
