/*
 * Binds the item_arrayadapter_spinner layout, whose root is itself a TextView. There are no child
 * lookups, and getRoot returns that TextView for callers to fill.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ItemArrayadapterSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemArrayadapterSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrayadapterSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrayadapterSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_arrayadapter_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrayadapterSpinnerBinding bind(@NonNull View rootView) {
    // Having no children to look up, bind only checks the root. A null root throws
    // NullPointerException with the message rootView, and a root that is not a TextView fails the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemArrayadapterSpinnerBinding((TextView) rootView);
  }
}
