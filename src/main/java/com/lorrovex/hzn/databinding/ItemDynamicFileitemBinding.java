/*
 * Binds the item_dynamic_fileitem layout, which holds two images and a text view under a
 * LinearLayout root. Each inflate overload creates the tree and delegates to bind. bind finds the
 * three children by ID and stores them as final fields beside the root. A missing child makes bind
 * throw with that child's resource name.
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

public final class ItemDynamicFileitemBinding implements ViewBinding {
  /**
   * Exposed via getRoot; a root that is not a LinearLayout fails on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDDelete;

  @NonNull
  public final ImageView ivDPicture;

  @NonNull
  public final TextView tvDText;

  private ItemDynamicFileitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDDelete, @NonNull ImageView ivDPicture, @NonNull TextView tvDText) {
    this.rootView = rootView;
    this.ivDDelete = ivDDelete;
    this.ivDPicture = ivDPicture;
    this.tvDText = tvDText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicFileitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicFileitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root; a non-null parent still gives it
    // layout params.
    View root = inflater.inflate(R.layout.item_dynamic_fileitem, parent, false);
    // True with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicFileitemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // With iv_d_delete and tv_d_text both missing, iv_d_delete is reported, since id is set before
    // each lookup and the first null ends the block.
    missingId: {
      id = R.id.iv_d_delete;
      ImageView ivDDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDDelete == null) {
        break missingId;
      }

      id = R.id.iv_d_picture;
      ImageView ivDPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivDPicture == null) {
        break missingId;
      }

      id = R.id.tv_d_text;
      TextView tvDText = ViewBindings.findChildViewById(rootView, id);
      if (tvDText == null) {
        break missingId;
      }

      return new ItemDynamicFileitemBinding((LinearLayout) rootView, ivDDelete, ivDPicture,
          tvDText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of id goes into the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
