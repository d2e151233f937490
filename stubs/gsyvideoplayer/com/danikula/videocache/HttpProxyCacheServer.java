/*
 * Stand-in for AndroidVideoCache (com.danikula.videocache, shipped with GSYVideoPlayer): HttpProxyCacheServer, a
 * local proxy that caches a video while it plays. The stand-in runs no proxy; like the library when its proxy is
 * not reachable, it hands back the original URL, so the video is read directly.
 */
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public class HttpProxyCacheServer {

    /**
     * Both arguments are ignored and nothing is written to cacheDir.
     */
    public HttpProxyCacheServer(Context context, File cacheDir) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
