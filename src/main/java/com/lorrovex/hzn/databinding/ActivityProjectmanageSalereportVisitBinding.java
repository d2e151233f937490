/*
 * Holds the back and add-visit images, the report row, its text and the list of the
 * activity_projectmanage_salereport_visit layout. inflate always finishes in bind. bind checks
 * five ids in order and throws a NullPointerException naming the first absent one, so a returned
 * binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * View binding for activity_projectmanage_salereport_visit.xml.
 */
public final class ActivityProjectmanageSalereportVisitBinding implements ViewBinding {
  /**
   * This is the view passed to bind. Casting it there means the layout's top element must stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPmsvBack;

  @NonNull
  public final ImageView ivPscAddVisit;

  @NonNull
  public final LinearLayout llPsvReport;

  @NonNull
  public final RecyclerView rvPmsvList;

  @NonNull
  public final TextView tvPsvReport;

  private ActivityProjectmanageSalereportVisitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPmsvBack, @NonNull ImageView ivPscAddVisit, @NonNull LinearLayout llPsvReport, @NonNull RecyclerView rvPmsvList, @NonNull TextView tvPsvReport) {
    this.rootView = rootView;
    this.ivPmsvBack = ivPmsvBack;
    this.ivPscAddVisit = ivPscAddVisit;
    this.llPsvReport = llPsvReport;
    this.rvPmsvList = rvPmsvList;
    this.tvPsvReport = tvPsvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectmanageSalereportVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectmanageSalereportVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attachment happens only through the branch below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_projectmanage_salereport_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectmanageSalereportVisitBinding bind(@NonNull View rootView) {
    int id;
    // Order is back image, add-visit image, report row, list, report text. For instance, if
    // iv_psc_add_visit is missing, the break leaves id there, and the message names that entry
    // rather than any later one. A view found with the right id but the wrong class throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.iv_pmsv_back;
      ImageView ivPmsvBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPmsvBack == null) {
        break missingId;
      }

      id = R.id.iv_psc_add_visit;
      ImageView ivPscAddVisit = ViewBindings.findChildViewById(rootView, id);
      if (ivPscAddVisit == null) {
        break missingId;
      }

      id = R.id.ll_psv_report;
      LinearLayout llPsvReport = ViewBindings.findChildViewById(rootView, id);
      if (llPsvReport == null) {
        break missingId;
      }

      id = R.id.rv_pmsv_list;
      RecyclerView rvPmsvList = ViewBindings.findChildViewById(rootView, id);
      if (rvPmsvList == null) {
        break missingId;
      }

      id = R.id.tv_psv_report;
      TextView tvPsvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPsvReport == null) {
        break missingId;
      }

      return new ActivityProjectmanageSalereportVisitBinding((LinearLayout) rootView, ivPmsvBack, ivPscAddVisit, llPsvReport, rvPmsvList, tvPsvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
