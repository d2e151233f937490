/*
 * Wraps the x_empty layout, whose root LinearLayout has no children looked up by ID. bind does no
 * ID lookups; it only rejects a null root and casts the root to LinearLayout. getRoot is the only
 * way to reach the view.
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

public final class XEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private XEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so the returned view is the layout's root; addView attaches it only on
    // request.
    View root = inflater.inflate(R.layout.x_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; the cast below throws
    // ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XEmptyBinding((LinearLayout) rootView);
  }
}
