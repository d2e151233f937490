/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.cache): ProxyCacheManager, which hands out the local
 * caching proxy for a cache directory.
 */
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

public class ProxyCacheManager {

    private ProxyCacheManager() {
    }

    /**
     * Builds a new server on every call; the library reuses one for the same directory.
     */
    public static HttpProxyCacheServer getProxy(Context context, File cacheDir) {
        return new HttpProxyCacheServer(context, cacheDir);
    }
}
