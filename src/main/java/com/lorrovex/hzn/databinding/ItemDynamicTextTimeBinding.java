/*
 * Binds an item layout whose LinearLayout root holds a star ImageView, a time TextView and a title
 * TextView. inflate creates the views from the layout resource and, when asked, adds the root to a
 * parent before handing it to bind. bind looks up each child and stops at the first id it cannot
 * resolve, so callers get either all three views or an exception.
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

public final class ItemDynamicTextTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDStar;

  @NonNull
  public final TextView tvDTime;

  @NonNull
  public final TextView tvDTitle;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private ItemDynamicTextTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDStar,
      @NonNull TextView tvDTime, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.ivDStar = ivDStar;
    this.tvDTime = tvDTime;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTextTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTextTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; inflation itself never attaches, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_dynamic_text_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTextTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // Each id is stored before its lookup, so when the break fires, id is the one whose search
    // just returned null.
    missingId: {
      id = R.id.iv_d_star;
      ImageView ivDStar = ViewBindings.findChildViewById(rootView, id);
      if (ivDStar == null) {
        break missingId;
      }

      id = R.id.tv_d_time;
      TextView tvDTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDTime == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ItemDynamicTextTimeBinding((LinearLayout) rootView, ivDStar, tvDTime, tvDTitle);
    }
    // Converts the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
