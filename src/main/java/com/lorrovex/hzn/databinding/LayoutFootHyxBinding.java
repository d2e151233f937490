/*
 * Wraps the layout_foot_hyx layout, whose LinearLayout root is the only view the binding holds.
 * inflate builds the view, adds it to parent only when asked, and passes it to bind, which checks
 * it for null and casts it.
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

public final class LayoutFootHyxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFootHyxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootHyxBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and is returned detached,
    // for the caller to add wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootHyxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_foot_hyx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootHyxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFootHyxBinding((LinearLayout) rootView);
  }
}
