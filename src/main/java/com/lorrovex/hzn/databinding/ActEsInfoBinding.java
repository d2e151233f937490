/*
 * Binds the act_es_info layout, which needs only a back icon and a content container under its
 * LinearLayout root. inflate builds the tree and calls bind. bind resolves both ids before
 * constructing the binding, and throws naming the first one it could not find.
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

public final class ActEsInfoBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Resource id: iv_ei_back
 */
@NonNull
public final ImageView ivEiBack;

/**
 * Resource id: ll_ei_content
 */
@NonNull
public final LinearLayout llEiContent;

/**
 * Private and reached only from bind, after both children were located.
 */
private ActEsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEiBack,
    @NonNull LinearLayout llEiContent) {
  this.rootView = rootView;
  this.ivEiBack = ivEiBack;
  this.llEiContent = llEiContent;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActEsInfoBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActEsInfoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is used to generate layout params but never for attaching during inflation.
  // attachToParent adds the root afterwards and needs a non-null parent.
  View root = inflater.inflate(R.layout.act_es_info, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActEsInfoBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.iv_ei_back;
    ImageView ivEiBack = ViewBindings.findChildViewById(rootView, id);
    if (ivEiBack == null) {
      break missingId;
    }

    id = R.id.ll_ei_content;
    LinearLayout llEiContent = ViewBindings.findChildViewById(rootView, id);
    if (llEiContent == null) {
      break missingId;
    }

    return new ActEsInfoBinding((LinearLayout) rootView, ivEiBack, llEiContent);
  }
  // Only a failed lookup gets here. For example, a missing ll_ei_content leaves id set to it, and
  // the message names that resource.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
