/*
 * Encrypts or decrypts a whole buffer in one doFinal call with the JCE DESede cipher. Both public
 * methods share run, which first widens the key to the 24 bytes that DESedeKeySpec needs.
 */
package com.telvetor;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Triple-DES in CBC mode with PKCS5 padding, as the reader's certificate export uses it. The key
 * is 16 or 24 bytes (a 16-byte key is extended K1 K2 K1); a null IV means eight zero bytes.
 */
public class InvsDes3 {

    public byte[] des3EncodeCBC(byte[] key, byte[] keyiv, byte[] data) throws Exception {
        return run(Cipher.ENCRYPT_MODE, key, keyiv, data);
    }

    public byte[] des3DecodeCBC(byte[] key, byte[] keyiv, byte[] data) throws Exception {
        return run(Cipher.DECRYPT_MODE, key, keyiv, data);
    }

    private byte[] run(int mode, byte[] key, byte[] keyiv, byte[] data) throws Exception {
        // A 16-byte key becomes K1 K2 K1 by copying its first 8 bytes again at offset 16. A key of
        // any other length is copied up to 24 bytes, so a shorter key is followed by zeros and a
        // longer one is cut.
        byte[] k = new byte[24];
        if (key.length == 16) {
            System.arraycopy(key, 0, k, 0, 16);
            System.arraycopy(key, 0, k, 16, 8);
        } else {
            System.arraycopy(key, 0, k, 0, Math.min(24, key.length));
        }
        SecretKey secretKey = SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(k));
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        // The IV must be 8 bytes, the DES block size. Decrypting data whose length is not a
        // multiple of 8, or whose padding is wrong, throws.
        cipher.init(mode, secretKey, new IvParameterSpec(keyiv == null ? new byte[8] : keyiv));
        return cipher.doFinal(data);
    }
}
