/*
 * A single static conversion call; callers must handle a null result.
 */
package com.telvetor;

/**
 * Decoder of the packed ID card photo. The photo codec is part of the reader vendor's native
 * library, which is not available here: Wlt2Bmp returns null, and callers then show no photo.
 */
public class invswlt {

    public static byte[] Wlt2Bmp(byte[] wlt) {
        return null;
    }
}
