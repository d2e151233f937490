/*
 * Gives typed access to the views of the act_es_enroll layout, so callers avoid repeated lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each required
 * child by id in a fixed order and calls the private constructor only when all six are found, so a
 * binding never holds a missing view. getRoot hands back the LinearLayout at the top, which
 * callers install as the screen content.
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

public final class ActEsEnrollBinding implements ViewBinding {
/**
 * Top of the inflated tree, stored as the view passed to bind after a cast to LinearLayout.
 */
@NonNull
private final LinearLayout rootView;

/**
 * Resource id: iv_ee_back
 */
@NonNull
public final ImageView ivEeBack;

/**
 * Resource id: iv_ee_empty
 */
@NonNull
public final ImageView ivEeEmpty;

/**
 * Resource id: rv_ee_qrList
 */
@NonNull
public final RecyclerView rvEeQrList;

/**
 * Resource id: title_bar_container
 */
@NonNull
public final FrameLayout titleBarContainer;

/**
 * Resource id: tv_ee_group
 */
@NonNull
public final TextView tvEeGroup;

/**
 * Resource id: tv_ee_plan
 */
@NonNull
public final TextView tvEePlan;

private ActEsEnrollBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEeBack,
    @NonNull ImageView ivEeEmpty, @NonNull RecyclerView rvEeQrList,
    @NonNull FrameLayout titleBarContainer, @NonNull TextView tvEeGroup,
    @NonNull TextView tvEePlan) {
  this.rootView = rootView;
  this.ivEeBack = ivEeBack;
  this.ivEeEmpty = ivEeEmpty;
  this.rvEeQrList = rvEeQrList;
  this.titleBarContainer = titleBarContainer;
  this.tvEeGroup = tvEeGroup;
  this.tvEePlan = tvEePlan;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActEsEnrollBinding inflate(@NonNull LayoutInflater inflater) {
  // Passing no parent means the root is created detached, and its own layout params in the XML are
  // not resolved against any container.
  return inflate(inflater, null, false);
}

@NonNull
public static ActEsEnrollBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is given only so the root's layout params can be generated from it. Attaching is
  // always left to the check below, so with attachToParent true a null parent throws
  // NullPointerException at addView.
  View root = inflater.inflate(R.layout.act_es_enroll, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActEsEnrollBinding bind(@NonNull View rootView) {
  int id;
  // id is assigned before every lookup so that, when a lookup returns null and the block is left,
  // it still holds the id that failed. Only the first missing view in this order is reported.
  missingId: {
    id = R.id.iv_ee_back;
    ImageView ivEeBack = ViewBindings.findChildViewById(rootView, id);
    if (ivEeBack == null) {
      break missingId;
    }

    id = R.id.iv_ee_empty;
    ImageView ivEeEmpty = ViewBindings.findChildViewById(rootView, id);
    if (ivEeEmpty == null) {
      break missingId;
    }

    id = R.id.rv_ee_qrList;
    RecyclerView rvEeQrList = ViewBindings.findChildViewById(rootView, id);
    if (rvEeQrList == null) {
      break missingId;
    }

    id = R.id.title_bar_container;
    FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
    if (titleBarContainer == null) {
      break missingId;
    }

    id = R.id.tv_ee_group;
    TextView tvEeGroup = ViewBindings.findChildViewById(rootView, id);
    if (tvEeGroup == null) {
      break missingId;
    }

    id = R.id.tv_ee_plan;
    TextView tvEePlan = ViewBindings.findChildViewById(rootView, id);
    if (tvEePlan == null) {
      break missingId;
    }

    return new ActEsEnrollBinding((LinearLayout) rootView, ivEeBack, ivEeEmpty, rvEeQrList,
        titleBarContainer, tvEeGroup, tvEePlan);
  }
  // Reached only by a break. getResourceName turns the failing int id into its resource name for
  // the message, so a missing tv_ee_plan yields a name ending in id/tv_ee_plan.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
