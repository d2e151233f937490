/*
 * Connects a VideoKSDHActivity to its inflated layout. The constructor looks up each required view
 * by resource id and stores it in the activity's fields. Clicks on video_jieshou and video_cancel
 * are routed to the activity's single onClick method. Those two views are also kept here so that
 * unbind can detach their listeners. Create the binding after the activity's content view is set,
 * and call unbind at most once.
 */
package com.garrano.hclibrary.Chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrano.hclibrary.R;

public class VideoKSDHActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value here means the bindings are
   * already gone.
   */
  private VideoKSDHActivity target;

  private View videoJieshouView;

  private View videoCancelView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be in place or the
   * required-view lookups throw.
   */
  public VideoKSDHActivity_ViewBinding(VideoKSDHActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoKSDHActivity_ViewBinding(final VideoKSDHActivity target, View source) {
    this.target = target;

    View view;
    target.contentFrame1 = Utils.findRequiredViewAsType(source, R.id.content_frame_1, "field 'contentFrame1'", FrameLayout.class);
    target.contentFrame2 = Utils.findRequiredViewAsType(source, R.id.content_frame_2, "field 'contentFrame2'", FrameLayout.class);
    target.videoTouserPersonimage = Utils.findRequiredViewAsType(source, R.id.video_touser_personimage, "field 'videoTouserPersonimage'", ImageView.class);
    target.videoTouserName = Utils.findRequiredViewAsType(source, R.id.video_touser_name, "field 'videoTouserName'", TextView.class);
    target.videoTouserType = Utils.findRequiredViewAsType(source, R.id.video_touser_type, "field 'videoTouserType'", TextView.class);
    target.videoTouserLine = Utils.findRequiredViewAsType(source, R.id.video_touser_line, "field 'videoTouserLine'", LinearLayout.class);
    // This view serves both a field and a click handler, so it is fetched once and then cast. The
    // description names both uses for the error message raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.video_jieshou, "field 'videoJieshou' and method 'onClick'");
    target.videoJieshou = Utils.castView(view, R.id.video_jieshou, "field 'videoJieshou'", TextView.class);
    videoJieshouView = view;
    // The debouncing listener drops rapid repeat taps. Both buttons call the same target.onClick,
    // which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_cancel, "field 'videoCancel' and method 'onClick'");
    target.videoCancel = Utils.castView(view, R.id.video_cancel, "field 'videoCancel'", TextView.class);
    videoCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoKSDHActivity target = this.target;
    // A second call finds the target already cleared and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame1 = null;
    target.contentFrame2 = null;
    target.videoTouserPersonimage = null;
    target.videoTouserName = null;
    target.videoTouserType = null;
    target.videoTouserLine = null;
    target.videoJieshou = null;
    target.videoCancel = null;
    target.videoTime = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable after unbinding.
    videoJieshouView.setOnClickListener(null);
    videoJieshouView = null;
    videoCancelView.setOnClickListener(null);
    videoCancelView = null;
  }
}
