/*
 * Binds an item layout whose LinearLayout root holds a star ImageView, a date-time TextView and a
 * title TextView. Each inflate overload creates the tree and delegates to bind. bind resolves the
 * three children in a fixed order and throws a NullPointerException naming the first one not
 * found. A returned binding therefore has all three fields set.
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

public final class ItemDynamicTextDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDStar;

  @NonNull
  public final TextView tvDDatetime;

  @NonNull
  public final TextView tvDTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ItemDynamicTextDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDStar, @NonNull TextView tvDDatetime, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.ivDStar = ivDStar;
    this.tvDDatetime = tvDDatetime;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTextDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTextDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the view is attached, if at all, only by
    // the explicit addView below, after which bind still runs on the same root.
    View root = inflater.inflate(R.layout.item_dynamic_text_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTextDatetimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // If iv_d_star exists but tv_d_datetime does not, id still holds tv_d_datetime's value when
    // the break leaves the block, and tv_d_title is never searched.
    missingId: {
      id = R.id.iv_d_star;
      ImageView ivDStar = ViewBindings.findChildViewById(rootView, id);
      if (ivDStar == null) {
        break missingId;
      }

      id = R.id.tv_d_datetime;
      TextView tvDDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDDatetime == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      return new ItemDynamicTextDatetimeBinding((LinearLayout) rootView, ivDStar, tvDDatetime,
          tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
