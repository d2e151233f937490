/*
 * Binds an item layout whose LinearLayout root holds a star ImageView, a content TextView and a
 * title TextView. Both inflate overloads funnel into bind. bind checks each child id in turn and
 * builds the binding only when all three views are found. Otherwise it reports the first missing
 * id through a NullPointerException.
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

public final class ItemDynamicTextShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDStar;

  @NonNull
  public final TextView tvDContent;

  @NonNull
  public final TextView tvDTitle;

  /**
   * The fields are final and set once here, so a binding stays tied to the one view tree it was
   * built from.
   */
  private ItemDynamicTextShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDStar,
      @NonNull TextView tvDContent, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.ivDStar = ivDStar;
    this.tvDContent = tvDContent;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTextShowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTextShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_dynamic_text_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTextShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // Lookup order is star, content, title. For example, with only tv_d_title missing, the first
    // two lookups succeed and the exception names tv_d_title.
    missingId: {
      id = R.id.iv_d_star;
      ImageView ivDStar = ViewBindings.findChildViewById(rootView, id);
      if (ivDStar == null) {
        break missingId;
      }

      id = R.id.tv_d_content;
      TextView tvDContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDContent == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      return new ItemDynamicTextShowBinding((LinearLayout) rootView, ivDStar, tvDContent, tvDTitle);
    }
    // Builds the message from the resource name in package:type/entry form, not from the numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
