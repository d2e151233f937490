/*
 * Wraps the layout_empty_device_monitor_not_warn layout and exposes only its LinearLayout root,
 * since no child view is bound by ID. The single-argument inflate delegates with no parent and no
 * attaching, and every path ends in bind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class LayoutEmptyDeviceMonitorNotWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyDeviceMonitorNotWarnBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDeviceMonitorNotWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDeviceMonitorNotWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_device_monitor_not_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDeviceMonitorNotWarnBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, because the @NonNull
    // annotation alone does not stop a null value at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyDeviceMonitorNotWarnBinding((LinearLayout) rootView);
  }
}
