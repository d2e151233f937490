/*
 * Gives the picture selector library a local cache path for an image URL, looking the file up
 * through ImageCacheUtils's Glide 4 helper. createCacheEngine creates one shared instance lazily,
 * using double-checked locking.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

public class GlideCacheEngine implements CacheResourcesEngine {
    private GlideCacheEngine(){}
    private static final int GLIDE_VERSION = 4;
    private static GlideCacheEngine instance;
    @Override
    public String onCachePath(Context context, String url) {
        File cacheFile = null;
        if (GLIDE_VERSION == 4) {
            cacheFile = ImageCacheUtils.getCacheFileTo4x(context, url);
        }
        // Returns an empty string when no cache file is found.
        return cacheFile != null ? cacheFile.getAbsolutePath() : "";
    }

    public static GlideCacheEngine createCacheEngine() {
        if (null == instance) {
            synchronized (GlideCacheEngine.class) {
                if (null == instance) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }
}
