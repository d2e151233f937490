/*
 * Wraps camera_layout, whose root must be a RelativeLayout, and exposes its one required child as
 * a JCameraView field. Both inflate paths finish in bind, which looks the child up and throws with
 * its resource name if it is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.JCameraView;

public final class CameraLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final JCameraView camera;

  private CameraLayoutBinding(RelativeLayout rootView, JCameraView camera) {
    this.rootView = rootView;
    this.camera = camera;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CameraLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CameraLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CameraLayoutBinding bind(View rootView) {
    // Only one view is required here, so the null check is made directly rather than through a
    // labeled block.
    JCameraView camera = (JCameraView) rootView.findViewById(R.id.camera);
    if (camera == null) {
      String missingId = rootView.getResources().getResourceName(R.id.camera);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CameraLayoutBinding((RelativeLayout) rootView, camera);
  }
}
