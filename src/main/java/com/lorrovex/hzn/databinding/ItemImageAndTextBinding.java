/*
 * Inflates item_image_and_text, or wraps a view of it, and exposes its LinearLayout root, an
 * ImageView and a TextView. inflate ends in bind, which checks iv_it_icon and then tv_it_title and
 * throws with the resource name of the first one missing.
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

public final class ItemImageAndTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItIcon;

  @NonNull
  public final TextView tvItTitle;

  private ItemImageAndTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItIcon,
      @NonNull TextView tvItTitle) {
    this.rootView = rootView;
    this.ivItIcon = ivItIcon;
    this.tvItTitle = tvItTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does that below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAndTextBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_it_icon;
      ImageView ivItIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItIcon == null) {
        break missingId;
      }

      id = R.id.tv_it_title;
      TextView tvItTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must also be a LinearLayout for
      // the cast to succeed.
      return new ItemImageAndTextBinding((LinearLayout) rootView, ivItIcon, tvItTitle);
    }
    // id still holds whichever ID broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
