/*
 * Binds the item_dynamic_boolean layout. inflate inflates it and hands the root to bind, which
 * looks up an image, a Switch and a title under a LinearLayout root and keeps them in final fields
 * next to the root. The fields refer to the live views in the inflated tree.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemDynamicBooleanBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDStar;

  /**
   * findChildViewById is generic, so the cast to Switch happens at this assignment in bind; a view
   * of another class under s_d_bool throws ClassCastException rather than breaking out.
   */
  @NonNull
  public final Switch sDBool;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamicBooleanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDStar,
      @NonNull Switch sDBool, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.ivDStar = ivDStar;
    this.sDBool = sDBool;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBooleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, not parent, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.item_dynamic_boolean, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBooleanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // After a break, id is the ID that failed, since each lookup assigns it first; iv_d_star is
    // checked before tv_d_title, so it wins if both are missing.
    missingId: {
      id = R.id.iv_d_star;
      ImageView ivDStar = ViewBindings.findChildViewById(rootView, id);
      if (ivDStar == null) {
        break missingId;
      }

      id = R.id.s_d_bool;
      Switch sDBool = ViewBindings.findChildViewById(rootView, id);
      if (sDBool == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      return new ItemDynamicBooleanBinding((LinearLayout) rootView, ivDStar, sDBool, tvDTitle);
    }
    // The message carries the resource name of the missing ID, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
