/*
 * Holds the root ConstraintLayout of the item_function layout with two ImageViews and two
 * TextViews found under it. Inflation goes through bind, which resolves iv_home_edit, iv_icon,
 * tv_name and tv_unread in that order and stops at the first one absent. On success every final
 * field is set once by the private constructor, and getRoot hands back the ConstraintLayout. On
 * failure a NullPointerException naming the absent id is thrown and no holder is produced.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnread;

  private ItemFunctionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHomeEdit,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.ivHomeEdit = ivHomeEdit;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than plain View, so callers get layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; adding to it happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_home_edit;
      ImageView ivHomeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted holders, this cast requires a ConstraintLayout root;
      // another type throws ClassCastException.
      return new ItemFunctionBinding((ConstraintLayout) rootView, ivHomeEdit, ivIcon, tvName,
          tvUnread);
    }
    // id names the lookup that failed; if only tv_unread is missing, three lookups succeed before
    // it is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
