/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.base): GSYBaseVideoPlayer, the base of the player
 * views (a FrameLayout).
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
