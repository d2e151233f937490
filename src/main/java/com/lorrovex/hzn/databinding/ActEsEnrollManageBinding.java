/*
 * Wraps the act_es_enroll_manage layout in a binding whose fields are the back icon, two option
 * rows and the title bar container. inflate creates the tree and forwards its root to bind. bind
 * resolves the four children one after another and builds the binding only when none is missing.
 * Otherwise it throws with the name of the first absent id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActEsEnrollManageBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Resource id: iv_em_back
 */
@NonNull
public final ImageView ivEmBack;

/**
 * Resource id: ll_eem_option1
 */
@NonNull
public final LinearLayout llEemOption1;

/**
 * Resource id: ll_eem_option2
 */
@NonNull
public final LinearLayout llEemOption2;

/**
 * Resource id: title_bar_container
 */
@NonNull
public final FrameLayout titleBarContainer;

/**
 * Private, so bind is the only way to create an instance, and it does so only after all four views
 * were found.
 */
private ActEsEnrollManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmBack,
    @NonNull LinearLayout llEemOption1, @NonNull LinearLayout llEemOption2,
    @NonNull FrameLayout titleBarContainer) {
  this.rootView = rootView;
  this.ivEmBack = ivEmBack;
  this.llEemOption1 = llEemOption1;
  this.llEemOption2 = llEemOption2;
  this.titleBarContainer = titleBarContainer;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActEsEnrollManageBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActEsEnrollManageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The root is inflated unattached even when attachToParent is true, then added by hand. Either
  // way the same root reaches bind.
  View root = inflater.inflate(R.layout.act_es_enroll_manage, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActEsEnrollManageBinding bind(@NonNull View rootView) {
  int id;
  // Lookups are scoped to this root by ViewBindings.findChildViewById. title_bar_container, an id
  // several layouts share, therefore resolves to the copy inside this tree. If the root is not a
  // ViewGroup, the first lookup already returns null and iv_em_back is reported.
  missingId: {
    id = R.id.iv_em_back;
    ImageView ivEmBack = ViewBindings.findChildViewById(rootView, id);
    if (ivEmBack == null) {
      break missingId;
    }

    id = R.id.ll_eem_option1;
    LinearLayout llEemOption1 = ViewBindings.findChildViewById(rootView, id);
    if (llEemOption1 == null) {
      break missingId;
    }

    id = R.id.ll_eem_option2;
    LinearLayout llEemOption2 = ViewBindings.findChildViewById(rootView, id);
    if (llEemOption2 == null) {
      break missingId;
    }

    id = R.id.title_bar_container;
    FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
    if (titleBarContainer == null) {
      break missingId;
    }

    return new ActEsEnrollManageBinding((LinearLayout) rootView, ivEmBack, llEemOption1,
        llEemOption2, titleBarContainer);
  }
  // Runs only after a break out of the labelled block, when id still names the view that was not
  // found.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
