/*
 * Binds the activity_teacher_video_details layout, a LinearLayout holding a Material TabLayout, a
 * StandardGSYVideoPlayer from the GSYVideoPlayer library and a ViewPager2. Both inflate overloads
 * end in bind, which resolves the three ids in the order tab, video_play, vp_details and stops at
 * the first one absent. Nothing here configures the player or connects the tabs to the pager; the
 * binding only stores the references.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityTeacherVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final StandardGSYVideoPlayer videoPlay;

  @NonNull
  public final ViewPager2 vpDetails;

  private ActivityTeacherVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tab, @NonNull StandardGSYVideoPlayer videoPlay,
      @NonNull ViewPager2 vpDetails) {
    this.rootView = rootView;
    this.tab = tab;
    this.videoPlay = videoPlay;
    this.vpDetails = vpDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherVideoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.video_play;
      // findChildViewById is generic, so a view of another type carrying the video_play id is not
      // reported as absent. It fails with ClassCastException at this assignment instead of with
      // the missing-view message.
      StandardGSYVideoPlayer videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.vp_details;
      ViewPager2 vpDetails = ViewBindings.findChildViewById(rootView, id);
      if (vpDetails == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets the
      // constructor's parameters be marked @NonNull.
      return new ActivityTeacherVideoDetailsBinding((LinearLayout) rootView, tab, videoPlay,
          vpDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
