/*
 * Binds an item layout with a LinearLayout root holding a sign ImageView and a title TextView.
 * Both inflate overloads end in bind, which looks up the two children and either returns a binding
 * with both fields set or throws for the first missing one.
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

public final class ItemDynamiclistSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDSign;

  @NonNull
  public final TextView tvDTitle;

  /**
   * Private, so bind, after both lookups succeed, is the only caller.
   */
  private ItemDynamiclistSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDSign,
      @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.ivDSign = ivDSign;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_dynamiclist_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // iv_d_sign is searched first, so with both views missing the exception names iv_d_sign.
    missingId: {
      id = R.id.iv_d_sign;
      ImageView ivDSign = ViewBindings.findChildViewById(rootView, id);
      if (ivDSign == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ItemDynamiclistSignBinding((LinearLayout) rootView, ivDSign, tvDTitle);
    }
    // The message uses the full resource name in package:type/entry form, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
