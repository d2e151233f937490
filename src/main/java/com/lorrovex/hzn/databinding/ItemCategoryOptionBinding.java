/*
 * Binds the item_category_option layout, a LinearLayout with an icon ImageView and a title
 * TextView. Each inflate path ends in bind, which must find iv_co_icon and then tv_co_title before
 * the holder is built. Callers then reach the two children through the public fields and the
 * LinearLayout through getRoot.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ItemCategoryOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoIcon;

  @NonNull
  public final TextView tvCoTitle;

  private ItemCategoryOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoIcon,
      @NonNull TextView tvCoTitle) {
    this.rootView = rootView;
    this.ivCoIcon = ivCoIcon;
    this.tvCoTitle = tvCoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up first. If it is missing, tv_co_title is never searched and the error
      // names iv_co_icon.
      id = R.id.iv_co_icon;
      ImageView ivCoIcon = rootView.findViewById(id);
      if (ivCoIcon == null) {
        break missingId;
      }

      id = R.id.tv_co_title;
      TextView tvCoTitle = rootView.findViewById(id);
      if (tvCoTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ItemCategoryOptionBinding((LinearLayout) rootView, ivCoIcon, tvCoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
