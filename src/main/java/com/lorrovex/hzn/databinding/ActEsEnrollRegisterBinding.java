/*
 * Exposes the views of the act_es_enroll_register layout as typed fields: a back icon, an
 * empty-state image, a filter row with its text, a list and the title bar container. Either
 * inflate overload produces the tree, and bind then checks every required child in declaration
 * order. The private constructor runs only when all six were found. Any miss ends in a
 * NullPointerException carrying that view's resource name.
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

public final class ActEsEnrollRegisterBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Resource id: iv_er_back
 */
@NonNull
public final ImageView ivErBack;

/**
 * Resource id: iv_er_empty
 */
@NonNull
public final ImageView ivErEmpty;

/**
 * Resource id: ll_er_filter
 */
@NonNull
public final LinearLayout llErFilter;

/**
 * Resource id: rv_er_list
 */
@NonNull
public final RecyclerView rvErList;

/**
 * Resource id: title_bar_container
 */
@NonNull
public final FrameLayout titleBarContainer;

/**
 * Resource id: tv_er_filter
 */
@NonNull
public final TextView tvErFilter;

private ActEsEnrollRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErBack,
    @NonNull ImageView ivErEmpty, @NonNull LinearLayout llErFilter, @NonNull RecyclerView rvErList,
    @NonNull FrameLayout titleBarContainer, @NonNull TextView tvErFilter) {
  this.rootView = rootView;
  this.ivErBack = ivErBack;
  this.ivErEmpty = ivErEmpty;
  this.llErFilter = llErFilter;
  this.rvErList = rvErList;
  this.titleBarContainer = titleBarContainer;
  this.tvErFilter = tvErFilter;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActEsEnrollRegisterBinding inflate(@NonNull LayoutInflater inflater) {
  // Convenience overload, with no parent and no attaching. The root's XML layout params are
  // therefore dropped.
  return inflate(inflater, null, false);
}

@NonNull
public static ActEsEnrollRegisterBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflation never attaches by itself. When attachToParent is true the root is added here
  // instead, and a null parent then fails with NullPointerException.
  View root = inflater.inflate(R.layout.act_es_enroll_register, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActEsEnrollRegisterBinding bind(@NonNull View rootView) {
  int id;
  // The six lookups stop at the first miss. If both ll_er_filter and tv_er_filter were absent,
  // only ll_er_filter would be named in the exception, and fixing it would then surface
  // tv_er_filter on the next run.
  missingId: {
    id = R.id.iv_er_back;
    ImageView ivErBack = ViewBindings.findChildViewById(rootView, id);
    if (ivErBack == null) {
      break missingId;
    }

    id = R.id.iv_er_empty;
    ImageView ivErEmpty = ViewBindings.findChildViewById(rootView, id);
    if (ivErEmpty == null) {
      break missingId;
    }

    id = R.id.ll_er_filter;
    LinearLayout llErFilter = ViewBindings.findChildViewById(rootView, id);
    if (llErFilter == null) {
      break missingId;
    }

    id = R.id.rv_er_list;
    RecyclerView rvErList = ViewBindings.findChildViewById(rootView, id);
    if (rvErList == null) {
      break missingId;
    }

    id = R.id.title_bar_container;
    FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
    if (titleBarContainer == null) {
      break missingId;
    }

    id = R.id.tv_er_filter;
    TextView tvErFilter = ViewBindings.findChildViewById(rootView, id);
    if (tvErFilter == null) {
      break missingId;
    }

    // The cast assumes bind was given a LinearLayout. A root of another type throws
    // ClassCastException here even though every child was found.
    return new ActEsEnrollRegisterBinding((LinearLayout) rootView, ivErBack, ivErEmpty, llErFilter,
        rvErList, titleBarContainer, tvErFilter);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
