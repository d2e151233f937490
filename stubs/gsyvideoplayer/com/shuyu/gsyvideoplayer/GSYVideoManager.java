/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): GSYVideoManager, the holder of the shared media player.
 * The stand-in players never open a media player (no decoder or stream client here), so there is nothing to
 * release.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    private GSYVideoManager() {
    }

    public static void releaseAllVideos() {
    }
}
