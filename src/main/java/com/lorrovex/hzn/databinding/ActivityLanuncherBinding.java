/*
 * Binds a layout whose root is a FrameLayout with no child views exposed, so the binding holds
 * only the root. inflate inflates it, optionally attaches it to the parent, and passes it to bind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ActivityLanuncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityLanuncherBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanuncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanuncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView, because the parent is used
    // without a check.
    View root = inflater.inflate(R.layout.activity_lanuncher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanuncherBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is an explicit null test on the argument,
    // which throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new ActivityLanuncherBinding((FrameLayout) rootView);
  }
}
