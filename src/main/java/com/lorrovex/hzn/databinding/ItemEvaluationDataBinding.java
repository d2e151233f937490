/*
 * Inflates or wraps the item_evaluation_data layout and exposes only its LinearLayout root. With
 * no child lookups, bind just checks the root for null and casts it.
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

public final class ItemEvaluationDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEvaluationDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent lends layout parameters and the addView below attaches
    // if asked, failing when parent is null.
    View root = inflater.inflate(R.layout.item_evaluation_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationDataBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", before the cast; a
    // non-LinearLayout root fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEvaluationDataBinding((LinearLayout) rootView);
  }
}
