/*
 * Wraps the empty_asset_enter_use_recyclerview layout, whose binding holds only its LinearLayout
 * root and no child views. Both inflate overloads end in bind, and bind only checks for null and
 * casts the root.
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

public final class EmptyAssetEnterUseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyAssetEnterUseRecyclerviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAssetEnterUseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAssetEnterUseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_asset_enter_use_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAssetEnterUseRecyclerviewBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference it, a null root would pass the cast unnoticed. This
    // check rejects it at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new EmptyAssetEnterUseRecyclerviewBinding((LinearLayout) rootView);
  }
}
