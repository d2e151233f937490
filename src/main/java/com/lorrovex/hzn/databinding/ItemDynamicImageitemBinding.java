/*
 * Binds the item_dynamic_imageitem layout: two images under a LinearLayout root. inflate inflates
 * the layout and passes its root to bind, which finds both images by ID. bind then returns an
 * instance holding them, with the root, in final fields.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemDynamicImageitemBinding implements ViewBinding {
  /**
   * getRoot returns this; bind requires the passed view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIDelete;

  @NonNull
  public final ImageView ivIPicture;

  private ItemDynamicImageitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIDelete, @NonNull ImageView ivIPicture) {
    this.rootView = rootView;
    this.ivIDelete = ivIDelete;
    this.ivIPicture = ivIPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicImageitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImageitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the item root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_dynamic_imageitem, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImageitemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // A null from either lookup breaks out with id naming the ID that was not found.
    missingId: {
      id = R.id.iv_i_delete;
      ImageView ivIDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivIDelete == null) {
        break missingId;
      }

      id = R.id.iv_i_picture;
      ImageView ivIPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivIPicture == null) {
        break missingId;
      }

      return new ItemDynamicImageitemBinding((LinearLayout) rootView, ivIDelete, ivIPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the missing ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
