/*
 * Binds the activity_uni_app layout, a ConstraintLayout root with an icon, a Material
 * CircularProgressIndicator, three TextViews and a FrameLayout, into typed public fields. The
 * inflate overloads build the view tree and pass its root to bind, which resolves the six children
 * in a fixed order. A missing child raises a NullPointerException carrying that ID's resource
 * name. Since no binding is ever built with a null view, callers can touch the loading indicator
 * or the FrameLayout right away.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrovex.hzn.R;

public final class ActivityUniAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as the Material CircularProgressIndicator, so the view at pb_loading must be that class
   * or a subclass; a plain ProgressBar there would fail the cast in bind.
   */
  @NonNull
  public final CircularProgressIndicator pbLoading;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vClose;

  private ActivityUniAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull CircularProgressIndicator pbLoading, @NonNull TextView tvFunctionTitle,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull FrameLayout vClose) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.pbLoading = pbLoading;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done below, after inflation,
    // so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_uni_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniAppBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves the block with id set to that ID. For example, if iv_icon and
    // pb_loading exist but tv_function_title does not, tv_function_title is reported and tv_tips,
    // tv_title and v_close are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      CircularProgressIndicator pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_function_title;
      TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_close;
      FrameLayout vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose top element is of another type throws
      // ClassCastException here, even if all six children were found.
      return new ActivityUniAppBinding((ConstraintLayout) rootView, ivIcon, pbLoading, tvFunctionTitle,
          tvTips, tvTitle, vClose);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
