/*
 * Gives typed, non-null access to five views of the activity_evaluation_config layout, two
 * ImageViews, a RecyclerView, a FrameLayout and a TextView, plus its LinearLayout root. Callers
 * inflate through either inflate overload or wrap an existing root with bind; both paths end in
 * bind, which finds each child by id before the private constructor stores them.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityEvaluationConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEcAddConfig;

  @NonNull
  public final ImageView ivEcBack;

  @NonNull
  public final RecyclerView rvEcConfigList;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvEcProjectName;

  private ActivityEvaluationConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEcAddConfig, @NonNull ImageView ivEcBack,
      @NonNull RecyclerView rvEcConfigList, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvEcProjectName) {
    this.rootView = rootView;
    this.ivEcAddConfig = ivEcAddConfig;
    this.ivEcBack = ivEcBack;
    this.rvEcConfigList = rvEcConfigList;
    this.titleBarContainer = titleBarContainer;
    this.tvEcProjectName = tvEcProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root must be added to a view tree by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the call returns the layout root, not the parent; a
    // non-null parent still lends its layout parameters to that root.
    View root = inflater.inflate(R.layout.activity_evaluation_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup exits this block with id naming the missing view, skipping the constructor
    // and falling through to the throw.
    missingId: {
      id = R.id.iv_ec_addConfig;
      ImageView ivEcAddConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivEcAddConfig == null) {
        break missingId;
      }

      id = R.id.iv_ec_back;
      ImageView ivEcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEcBack == null) {
        break missingId;
      }

      id = R.id.rv_ec_configList;
      RecyclerView rvEcConfigList = ViewBindings.findChildViewById(rootView, id);
      if (rvEcConfigList == null) {
        break missingId;
      }

      // title_bar_container is looked up only below this root, so the same id used in other
      // layouts does not clash with this lookup.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ec_projectName;
      TextView tvEcProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvEcProjectName == null) {
        break missingId;
      }

      return new ActivityEvaluationConfigBinding((LinearLayout) rootView, ivEcAddConfig, ivEcBack,
          rvEcConfigList, titleBarContainer, tvEcProjectName);
    }
    // Example: if iv_ec_addConfig is found but iv_ec_back is not, id holds R.id.iv_ec_back and the
    // message ends with a name of the form package:id/iv_ec_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
