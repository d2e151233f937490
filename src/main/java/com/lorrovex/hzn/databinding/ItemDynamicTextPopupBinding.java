/*
 * Binds an item layout whose LinearLayout root holds a star ImageView, a popup text TextView and a
 * title TextView. inflate builds the view tree from the layout resource and bind fills the fields.
 * bind searches the children in a fixed order, iv_d_star, tv_d_popuptext, then tv_d_title, and
 * either returns a complete binding or throws for the first view it cannot find.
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

public final class ItemDynamicTextPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDStar;

  @NonNull
  public final TextView tvDPopuptext;

  @NonNull
  public final TextView tvDTitle;

  /**
   * Private, so no binding can exist with a field left null by a failed lookup.
   */
  private ItemDynamicTextPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDStar,
      @NonNull TextView tvDPopuptext, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.ivDStar = ivDStar;
    this.tvDPopuptext = tvDPopuptext;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTextPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false. The
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTextPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false gives the root params matching that container, without
    // adding it twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_text_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTextPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // Leaving the labelled block early skips the constructor and falls through to the throw, with
    // id naming the view that was not found.
    missingId: {
      id = R.id.iv_d_star;
      ImageView ivDStar = ViewBindings.findChildViewById(rootView, id);
      if (ivDStar == null) {
        break missingId;
      }

      id = R.id.tv_d_popuptext;
      TextView tvDPopuptext = ViewBindings.findChildViewById(rootView, id);
      if (tvDPopuptext == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout. Any other root type throws a
      // ClassCastException here, not a NullPointerException.
      return new ItemDynamicTextPopupBinding((LinearLayout) rootView, ivDStar, tvDPopuptext,
          tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
