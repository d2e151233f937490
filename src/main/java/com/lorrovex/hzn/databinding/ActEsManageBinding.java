/*
 * Binds the act_es_manage layout: back icon, empty-state image, filter row and text, a
 * RecyclerView list and the title bar container, all under a LinearLayout root. inflate builds the
 * tree and forwards the root to bind. bind looks up the six required views in order and creates
 * the binding only when every one is found. Otherwise it raises NullPointerException naming the
 * first absent id.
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

public final class ActEsManageBinding implements ViewBinding {
/**
 * Returned by getRoot. Stored only after bind casts the given view to LinearLayout.
 */
@NonNull
private final LinearLayout rootView;

/**
 * Resource id: iv_em_back
 */
@NonNull
public final ImageView ivEmBack;

/**
 * Resource id: iv_em_empty
 */
@NonNull
public final ImageView ivEmEmpty;

/**
 * Resource id: ll_em_filter
 */
@NonNull
public final LinearLayout llEmFilter;

/**
 * Resource id: rv_em_list
 */
@NonNull
public final RecyclerView rvEmList;

/**
 * Resource id: title_bar_container
 */
@NonNull
public final FrameLayout titleBarContainer;

/**
 * Resource id: tv_em_filter
 */
@NonNull
public final TextView tvEmFilter;

private ActEsManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmBack,
    @NonNull ImageView ivEmEmpty, @NonNull LinearLayout llEmFilter, @NonNull RecyclerView rvEmList,
    @NonNull FrameLayout titleBarContainer, @NonNull TextView tvEmFilter) {
  this.rootView = rootView;
  this.ivEmBack = ivEmBack;
  this.ivEmEmpty = ivEmEmpty;
  this.llEmFilter = llEmFilter;
  this.rvEmList = rvEmList;
  this.titleBarContainer = titleBarContainer;
  this.tvEmFilter = tvEmFilter;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActEsManageBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActEsManageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing the parent while attaching later keeps the root's layout params valid. A true
  // attachToParent with a null parent throws at addView.
  View root = inflater.inflate(R.layout.act_es_manage, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActEsManageBinding bind(@NonNull View rootView) {
  int id;
  // The labelled block turns the chain of lookups into one exit path. Any null breaks out with id
  // holding the failed id, and reaching the return means all six views exist.
  // ViewBindings.findChildViewById searches only below the root, never the root view itself.
  missingId: {
    id = R.id.iv_em_back;
    ImageView ivEmBack = ViewBindings.findChildViewById(rootView, id);
    if (ivEmBack == null) {
      break missingId;
    }

    id = R.id.iv_em_empty;
    ImageView ivEmEmpty = ViewBindings.findChildViewById(rootView, id);
    if (ivEmEmpty == null) {
      break missingId;
    }

    id = R.id.ll_em_filter;
    LinearLayout llEmFilter = ViewBindings.findChildViewById(rootView, id);
    if (llEmFilter == null) {
      break missingId;
    }

    id = R.id.rv_em_list;
    RecyclerView rvEmList = ViewBindings.findChildViewById(rootView, id);
    if (rvEmList == null) {
      break missingId;
    }

    id = R.id.title_bar_container;
    FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
    if (titleBarContainer == null) {
      break missingId;
    }

    id = R.id.tv_em_filter;
    TextView tvEmFilter = ViewBindings.findChildViewById(rootView, id);
    if (tvEmFilter == null) {
      break missingId;
    }

    return new ActEsManageBinding((LinearLayout) rootView, ivEmBack, ivEmEmpty, llEmFilter,
        rvEmList, titleBarContainer, tvEmFilter);
  }
  // getResourceName converts the numeric id into its full resource name, so the message reads as a
  // readable id rather than a number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
