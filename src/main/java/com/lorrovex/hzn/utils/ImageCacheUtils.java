/*
 * Resolves a picture URL to its local file in Glide's disk cache, downloading it first when it is
 * not there yet.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The file that Glide (4.x) keeps for a picture URL.
 */
public class ImageCacheUtils {

    /** The cached file of url, fetched into the cache when missing; null when it cannot be had. Blocking. */
    public static File getCacheFileTo4x(Context context, String url) {
        try {
            // get() waits on the returned future, so this call blocks. Every failure, including an
            // interrupted wait, falls into the catch and becomes null.
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
