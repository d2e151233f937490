/*
 * Binds the activity_video_play layout, a ConstraintLayout root holding an included title layout
 * and a VideoView. The include is wrapped in its own LayoutTitleBinding, so the title's views are
 * reached through iTitle. bind resolves the include first and then the VideoView, and throws
 * naming the first ID it cannot find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * 视频播放类
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding, not a View; the title's own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding iTitle;

  @NonNull
  public final VideoView videoPlay;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding iTitle, @NonNull VideoView videoPlay) {
    this.rootView = rootView;
    this.iTitle = iTitle;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns this layout's root, not the parent; attaching is then done
    // with addView so bind gets that root either way.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // The include is looked up as a plain View because only its presence matters here; its inner
    // views are resolved by the nested bind that follows.
    missingId: {
      id = R.id.i_title;
      View iTitle = ViewBindings.findChildViewById(rootView, id);
      if (iTitle == null) {
        break missingId;
      }
      // The nested binding is built before video_play is checked, so the included title is bound
      // even when the VideoView lookup later fails.
      LayoutTitleBinding binding_iTitle = LayoutTitleBinding.bind(iTitle);

      id = R.id.video_play;
      VideoView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout, or it throws
      // ClassCastException.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, binding_iTitle, videoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
