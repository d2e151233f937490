/*
 * Wraps the activity_comprehensivequality_record layout in an object with typed, non-null
 * references to five views, including a FragmentContainerView and a TabLayout, under a
 * LinearLayout root. Either inflate overload ends in bind, which builds the object only once all
 * five ids resolve; otherwise it throws and names the first missing id.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;

public final class ActivityComprehensivequalityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fvCrFv;

  @NonNull
  public final ImageView ivCmBack;

  @NonNull
  public final ImageView ivCrAdd;

  @NonNull
  public final TabLayout tlCrTable;

  @NonNull
  public final TextView tvCeTitle;

  private ActivityComprehensivequalityRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fvCrFv, @NonNull ImageView ivCmBack,
      @NonNull ImageView ivCrAdd, @NonNull TabLayout tlCrTable, @NonNull TextView tvCeTitle) {
    this.rootView = rootView;
    this.fvCrFv = fvCrFv;
    this.ivCmBack = ivCmBack;
    this.ivCrAdd = ivCrAdd;
    this.tlCrTable = tlCrTable;
    this.tvCeTitle = tvCeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComprehensivequalityRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComprehensivequalityRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is passed to bind; attaching, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comprehensivequality_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComprehensivequalityRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break exits with id still set to the lookup that just failed, and views found earlier
    // are dropped.
    missingId: {
      id = R.id.fv_cr_fv;
      FragmentContainerView fvCrFv = ViewBindings.findChildViewById(rootView, id);
      if (fvCrFv == null) {
        break missingId;
      }

      id = R.id.iv_cm_back;
      ImageView ivCmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmBack == null) {
        break missingId;
      }

      id = R.id.iv_cr_add;
      ImageView ivCrAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCrAdd == null) {
        break missingId;
      }

      id = R.id.tl_cr_table;
      // Assigned as a TabLayout, so a view of another type under tl_cr_table throws
      // ClassCastException here.
      TabLayout tlCrTable = ViewBindings.findChildViewById(rootView, id);
      if (tlCrTable == null) {
        break missingId;
      }

      id = R.id.tv_ce_title;
      TextView tvCeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCeTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups; the cast requires the given view to be a
      // LinearLayout.
      return new ActivityComprehensivequalityRecordBinding((LinearLayout) rootView, fvCrFv,
          ivCmBack, ivCrAdd, tlCrTable, tvCeTitle);
    }
    // Example: if only iv_cr_add is absent, fv_cr_fv and iv_cm_back are found first and the
    // message ends with a name of the form package:id/iv_cr_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
