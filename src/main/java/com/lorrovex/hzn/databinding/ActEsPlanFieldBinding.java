/*
 * Binds the act_es_plan_field layout, whose required children are a back icon, an empty-state
 * image, a SmartTable and an option text, all under a LinearLayout root. Both inflate overloads
 * build the tree and hand it to bind. bind looks up the four ids in order and builds the binding
 * only when all are present. A miss raises NullPointerException naming the first absent id.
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

import com.bin.david.form.core.SmartTable;
import com.lorrovex.hzn.R;

public final class ActEsPlanFieldBinding implements ViewBinding {
/**
 * Layout root, kept for getRoot. It holds whatever view bind was given, after the cast to
 * LinearLayout.
 */
@NonNull
private final LinearLayout rootView;

/**
 * Resource id: iv_epf_back
 */
@NonNull
public final ImageView ivEpfBack;

/**
 * Resource id: iv_epf_empty
 */
@NonNull
public final ImageView ivEpfEmpty;

/**
 * Resource id: st_epf_table
 */
@NonNull
public final SmartTable stEpfTable;

/**
 * Resource id: tv_epf_option
 */
@NonNull
public final TextView tvEpfOption;

private ActEsPlanFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEpfBack,
    @NonNull ImageView ivEpfEmpty, @NonNull SmartTable stEpfTable, @NonNull TextView tvEpfOption) {
  this.rootView = rootView;
  this.ivEpfBack = ivEpfBack;
  this.ivEpfEmpty = ivEpfEmpty;
  this.stEpfTable = stEpfTable;
  this.tvEpfOption = tvEpfOption;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActEsPlanFieldBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActEsPlanFieldBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The root is created unattached and added to the parent only when attachToParent is true. That
  // branch needs a non-null parent.
  View root = inflater.inflate(R.layout.act_es_plan_field, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActEsPlanFieldBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.iv_epf_back;
    ImageView ivEpfBack = ViewBindings.findChildViewById(rootView, id);
    if (ivEpfBack == null) {
      break missingId;
    }

    id = R.id.iv_epf_empty;
    ImageView ivEpfEmpty = ViewBindings.findChildViewById(rootView, id);
    if (ivEpfEmpty == null) {
      break missingId;
    }

    // The generic result of findChildViewById is cast to SmartTable on assignment. A view with
    // this id but another class therefore throws ClassCastException rather than breaking to the
    // missing-id path.
    id = R.id.st_epf_table;
    SmartTable stEpfTable = ViewBindings.findChildViewById(rootView, id);
    if (stEpfTable == null) {
      break missingId;
    }

    id = R.id.tv_epf_option;
    TextView tvEpfOption = ViewBindings.findChildViewById(rootView, id);
    if (tvEpfOption == null) {
      break missingId;
    }

    return new ActEsPlanFieldBinding((LinearLayout) rootView, ivEpfBack, ivEpfEmpty, stEpfTable,
        tvEpfOption);
  }
  // id holds the last id tried. For example, a missing tv_epf_option is named here after the three
  // earlier lookups succeeded.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
