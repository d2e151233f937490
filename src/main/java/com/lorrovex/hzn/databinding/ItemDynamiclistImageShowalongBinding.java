/*
 * Binds an item layout with a LinearLayout root holding an image ImageView and a title TextView.
 * Each inflate overload builds the tree and passes its root to bind. bind finds both children by
 * id and returns a binding only when both exist; otherwise it throws a NullPointerException naming
 * the first one not found.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemDynamiclistImageShowalongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDImage;

  @NonNull
  public final TextView tvDTitle;

  /**
   * Private, so bind, after both views are found, is the only caller.
   */
  private ItemDynamiclistImageShowalongBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDImage, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.ivDImage = ivDImage;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistImageShowalongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistImageShowalongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_dynamiclist_image_showalong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistImageShowalongBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // iv_d_image is checked before tv_d_title, so when both are absent, iv_d_image is the one
    // reported.
    missingId: {
      id = R.id.iv_d_image;
      ImageView ivDImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDImage == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      return new ItemDynamiclistImageShowalongBinding((LinearLayout) rootView, ivDImage, tvDTitle);
    }
    // Turns the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
