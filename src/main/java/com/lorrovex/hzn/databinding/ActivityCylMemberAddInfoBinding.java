/*
 * Inflates or wraps the activity_cyl_member_add_info layout and exposes its back ImageView and
 * five LinearLayout rows as final fields. Both inflate overloads end in bind, which must find
 * every child before the private constructor runs, so a built instance never holds a null view.
 * One missing child aborts the bind with an exception that names it.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * View binding for activity_cyl_member_add_info.xml.
 */
public final class ActivityCylMemberAddInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmaBack;

  @NonNull
  public final LinearLayout llCmaAct;

  @NonNull
  public final LinearLayout llCmaAward;

  @NonNull
  public final LinearLayout llCmaPunish;

  @NonNull
  public final LinearLayout llCmaService;

  @NonNull
  public final LinearLayout llCmaStudy;

  /**
   * Private so bind is the only caller; it only stores views that bind has already found.
   */
  private ActivityCylMemberAddInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCmaBack, @NonNull LinearLayout llCmaAct, @NonNull LinearLayout llCmaAward, @NonNull LinearLayout llCmaPunish, @NonNull LinearLayout llCmaService, @NonNull LinearLayout llCmaStudy) {
    this.rootView = rootView;
    this.ivCmaBack = ivCmaBack;
    this.llCmaAct = llCmaAct;
    this.llCmaAward = llCmaAward;
    this.llCmaPunish = llCmaPunish;
    this.llCmaService = llCmaService;
    this.llCmaStudy = llCmaStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, because inflating attached
    // would return the parent instead; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_cyl_member_add_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberAddInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the failed one; if
      // iv_cma_back and ll_cma_act resolve but ll_cma_award does not, the message names
      // ll_cma_award.
      id = R.id.iv_cma_back;
      ImageView ivCmaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmaBack == null) {
        break missingId;
      }

      id = R.id.ll_cma_act;
      LinearLayout llCmaAct = ViewBindings.findChildViewById(rootView, id);
      if (llCmaAct == null) {
        break missingId;
      }

      id = R.id.ll_cma_award;
      LinearLayout llCmaAward = ViewBindings.findChildViewById(rootView, id);
      if (llCmaAward == null) {
        break missingId;
      }

      id = R.id.ll_cma_punish;
      LinearLayout llCmaPunish = ViewBindings.findChildViewById(rootView, id);
      if (llCmaPunish == null) {
        break missingId;
      }

      id = R.id.ll_cma_service;
      LinearLayout llCmaService = ViewBindings.findChildViewById(rootView, id);
      if (llCmaService == null) {
        break missingId;
      }

      id = R.id.ll_cma_study;
      LinearLayout llCmaStudy = ViewBindings.findChildViewById(rootView, id);
      if (llCmaStudy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityCylMemberAddInfoBinding((LinearLayout) rootView, ivCmaBack, llCmaAct, llCmaAward, llCmaPunish, llCmaService, llCmaStudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
