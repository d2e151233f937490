/*
 * Binds the videoplay resource: a LinearLayout root holding one VideoView under R.id.videoplay,
 * exposed as the videoplay field. inflate passes the inflated root to bind, which throws
 * NullPointerException naming the id if the VideoView is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class VideoplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView videoplay;

  private VideoplayBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoplay) {
    this.rootView = rootView;
    this.videoplay = videoplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. The returned view is the layout root, which is
    // what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.videoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view id and the layout share the name videoplay but are separate resources, one under
      // R.id and one under R.layout.
      id = R.id.videoplay;
      VideoView videoplay = rootView.findViewById(id);
      if (videoplay == null) {
        break missingId;
      }

      return new VideoplayBinding((LinearLayout) rootView, videoplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
