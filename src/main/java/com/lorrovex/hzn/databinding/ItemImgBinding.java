/*
 * Inflates item_img, or wraps a view of it, and exposes its RelativeLayout root plus two
 * ImageViews, ivIDelete and ivIImg. inflate passes the new root to bind, which checks iv_i_delete
 * and then iv_i_img and throws with the resource name of the first one missing.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIDelete;

  @NonNull
  public final ImageView ivIImg;

  /**
   * Private; only bind constructs instances, after both lookups succeed.
   */
  private ItemImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIDelete,
      @NonNull ImageView ivIImg) {
    this.rootView = rootView;
    this.ivIDelete = ivIDelete;
    this.ivIImg = ivIImg;
  }

  /**
   * Returns the root typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Example: if iv_i_delete is absent, the first check breaks with id equal to R.id.iv_i_delete,
    // and iv_i_img is never looked up.
    missingId: {
      id = R.id.iv_i_delete;
      ImageView ivIDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivIDelete == null) {
        break missingId;
      }

      id = R.id.iv_i_img;
      ImageView ivIImg = ViewBindings.findChildViewById(rootView, id);
      if (ivIImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemImgBinding((RelativeLayout) rootView, ivIDelete, ivIImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
