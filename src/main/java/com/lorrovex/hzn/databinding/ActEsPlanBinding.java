/*
 * Binds the act_es_plan layout, requiring a back icon, an empty-state image, an add row, a content
 * container and the title bar container. Either inflate call builds the tree and passes it to
 * bind. bind checks the five ids in a set order, constructs the binding once all are found, and
 * otherwise throws naming the first missing one.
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

public final class ActEsPlanBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Resource id: iv_ep_back
 */
@NonNull
public final ImageView ivEpBack;

/**
 * Resource id: iv_ep_empty
 */
@NonNull
public final ImageView ivEpEmpty;

/**
 * Resource id: ll_ep_add
 */
@NonNull
public final LinearLayout llEpAdd;

/**
 * Resource id: ll_ep_content
 */
@NonNull
public final LinearLayout llEpContent;

/**
 * Resource id: title_bar_container
 */
@NonNull
public final FrameLayout titleBarContainer;

/**
 * Private, so a binding with an absent view cannot be built. bind checks each argument for null
 * before reaching this.
 */
private ActEsPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEpBack,
    @NonNull ImageView ivEpEmpty, @NonNull LinearLayout llEpAdd, @NonNull LinearLayout llEpContent,
    @NonNull FrameLayout titleBarContainer) {
  this.rootView = rootView;
  this.ivEpBack = ivEpBack;
  this.ivEpEmpty = ivEpEmpty;
  this.llEpAdd = llEpAdd;
  this.llEpContent = llEpContent;
  this.titleBarContainer = titleBarContainer;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActEsPlanBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActEsPlanBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater never attaches the root itself. The attachToParent flag is applied on the next
  // lines, and bind always gets the root view.
  View root = inflater.inflate(R.layout.act_es_plan, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActEsPlanBinding bind(@NonNull View rootView) {
  int id;
  // The order here fixes which id is reported. With iv_ep_empty and ll_ep_content both missing,
  // the exception names iv_ep_empty, because its check runs first.
  missingId: {
    id = R.id.iv_ep_back;
    ImageView ivEpBack = ViewBindings.findChildViewById(rootView, id);
    if (ivEpBack == null) {
      break missingId;
    }

    id = R.id.iv_ep_empty;
    ImageView ivEpEmpty = ViewBindings.findChildViewById(rootView, id);
    if (ivEpEmpty == null) {
      break missingId;
    }

    id = R.id.ll_ep_add;
    LinearLayout llEpAdd = ViewBindings.findChildViewById(rootView, id);
    if (llEpAdd == null) {
      break missingId;
    }

    id = R.id.ll_ep_content;
    LinearLayout llEpContent = ViewBindings.findChildViewById(rootView, id);
    if (llEpContent == null) {
      break missingId;
    }

    id = R.id.title_bar_container;
    FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
    if (titleBarContainer == null) {
      break missingId;
    }

    return new ActEsPlanBinding((LinearLayout) rootView, ivEpBack, ivEpEmpty, llEpAdd, llEpContent,
        titleBarContainer);
  }
  // Reached only after a break, never after the return inside the block.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
