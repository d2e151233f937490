/*
 * Stand-in for kObjects' Base64 (org.kobjects.base64, shipped with ksoap2-android): standard Base64 (RFC 4648) of
 * a byte array, handed on to java.util.Base64.
 */
package org.kobjects.base64;

public class Base64 {

    private Base64() {
    }

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
