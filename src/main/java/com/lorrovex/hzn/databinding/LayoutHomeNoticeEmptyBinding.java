/*
 * Wraps the layout_home_notice_empty layout, exposing only its LinearLayout root because no child
 * views are bound by ID. Both inflate methods inflate the layout unattached, add it to parent on
 * request, and finish in bind.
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

public final class LayoutHomeNoticeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHomeNoticeEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoticeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNoticeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_notice_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNoticeEmptyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop null at runtime, so a null view is rejected here,
    // before the cast, with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHomeNoticeEmptyBinding((LinearLayout) rootView);
  }
}
