/*
 * Binds a LinearLayout-rooted layout that holds a single StandardGSYVideoPlayer. inflate inflates
 * the layout, optionally adds it to the parent, and passes it to bind. bind keeps the root and the
 * player only if the player is found.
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

import com.lorrovex.hzn.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityLivePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer play;

  private ActivityLivePlayBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer play) {
    this.rootView = rootView;
    this.play = play;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_live_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play;
      // The lookup is typed, so the view with this ID must be a StandardGSYVideoPlayer or a
      // subclass of it.
      StandardGSYVideoPlayer play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityLivePlayBinding((LinearLayout) rootView, play);
    }
    // Only the player can be missing, so when this line runs, id is always R.id.play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
