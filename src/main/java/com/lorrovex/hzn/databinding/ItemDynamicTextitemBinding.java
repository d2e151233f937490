/*
 * Binds an item layout with a LinearLayout root holding an icon ImageView and a text TextView,
 * both found once by id and kept as final fields. Each inflate overload creates the tree and
 * passes its root to bind. bind constructs the binding only if both children exist and otherwise
 * throws, naming the first one missing.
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

public final class ItemDynamicTextitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTIcon;

  @NonNull
  public final TextView tvTText;

  /**
   * Private, so bind, after both lookups succeed, is the only caller.
   */
  private ItemDynamicTextitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTIcon,
      @NonNull TextView tvTText) {
    this.rootView = rootView;
    this.ivTIcon = ivTIcon;
    this.tvTText = tvTText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTextitemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTextitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_dynamic_textitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTextitemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // iv_t_icon is searched first, so with both views missing the message names iv_t_icon.
    missingId: {
      id = R.id.iv_t_icon;
      ImageView ivTIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTIcon == null) {
        break missingId;
      }

      id = R.id.tv_t_text;
      TextView tvTText = ViewBindings.findChildViewById(rootView, id);
      if (tvTText == null) {
        break missingId;
      }

      return new ItemDynamicTextitemBinding((LinearLayout) rootView, ivTIcon, tvTText);
    }
    // The message carries the full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
