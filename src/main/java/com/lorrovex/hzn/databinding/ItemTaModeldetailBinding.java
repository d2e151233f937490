/*
 * Wraps the item_ta_modeldetail layout, a LinearLayout root holding one ImageView and two
 * TextViews, as typed final fields. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each child by id and returns a binding only when all three are found, so the
 * fields are set once and never null afterwards.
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

public final class ItemTaModeldetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTmIcon;

  @NonNull
  public final TextView tvTmDetail;

  @NonNull
  public final TextView tvTmTitle;

  private ItemTaModeldetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTmIcon,
      @NonNull TextView tvTmDetail, @NonNull TextView tvTmTitle) {
    this.rootView = rootView;
    this.ivTmIcon = ivTmIcon;
    this.tvTmDetail = tvTmDetail;
    this.tvTmTitle = tvTmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaModeldetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaModeldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the parent only supplies layout params; addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ta_modeldetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaModeldetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view, checked in the order icon, detail, title.
    missingId: {
      id = R.id.iv_tm_icon;
      ImageView ivTmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTmIcon == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail;
      TextView tvTmDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetail == null) {
        break missingId;
      }

      id = R.id.tv_tm_title;
      TextView tvTmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTmTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // even when all children were found.
      return new ItemTaModeldetailBinding((LinearLayout) rootView, ivTmIcon, tvTmDetail,
          tvTmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
