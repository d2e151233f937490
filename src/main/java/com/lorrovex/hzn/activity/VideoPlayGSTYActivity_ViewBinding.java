/*
 * Binds VideoPlayGSTYActivity's videoPlayer field to the StandardGSYVideoPlayer view with id play,
 * and clears it again in unbind.
 */
package com.lorrovex.hzn.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayGSTYActivity_ViewBinding implements Unbinder {
  private VideoPlayGSTYActivity target;

  public VideoPlayGSTYActivity_ViewBinding(VideoPlayGSTYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayGSTYActivity_ViewBinding(VideoPlayGSTYActivity target, View source) {
    this.target = target;

    // Fails when the play view is missing or is not a StandardGSYVideoPlayer.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.play, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    VideoPlayGSTYActivity target = this.target;
    // A repeated unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
