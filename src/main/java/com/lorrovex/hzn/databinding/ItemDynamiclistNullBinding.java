/*
 * Inflates or wraps the item_dynamiclist_null layout, whose LinearLayout root is the only view it
 * exposes. No children are looked up, so bind needs nothing beyond the root itself.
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

public final class ItemDynamiclistNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDynamiclistNullBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout parameters, and addView below
    // attaches, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_dynamiclist_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistNullBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView"; a non-null root that is not a
    // LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDynamiclistNullBinding((LinearLayout) rootView);
  }
}
