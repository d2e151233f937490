/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener): the player-event callback type. The app only
 * clears it (passes null), so none of its events are declared here.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
