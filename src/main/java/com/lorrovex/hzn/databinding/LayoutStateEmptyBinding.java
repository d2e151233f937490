/*
 * Wraps the layout_state_empty resource, whose root is the only view it exposes. bind searches for
 * no children: it rejects a null root and returns a binding around the root itself.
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

public final class LayoutStateEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vStateEmpty;

  private LayoutStateEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vStateEmpty) {
    this.rootView = rootView;
    // vStateEmpty and rootView are the same object, since bind passes the cast root for both.
    this.vStateEmpty = vStateEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand so the returned root is the layout's own
    // LinearLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout vStateEmpty = (LinearLayout) rootView;

    return new LayoutStateEmptyBinding((LinearLayout) rootView, vStateEmpty);
  }
}
