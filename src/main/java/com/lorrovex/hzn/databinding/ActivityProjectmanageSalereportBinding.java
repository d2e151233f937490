/*
 * Holds the add and back images, the search row and the list of the
 * activity_projectmanage_salereport layout. inflate builds the views and calls bind. bind resolves
 * the four children in order and then builds the binding; on the first missing id it throws a
 * NullPointerException naming it, so no partly filled binding is ever returned.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * View binding for activity_projectmanage_salereport.xml.
 */
public final class ActivityProjectmanageSalereportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPmsrAddReport;

  @NonNull
  public final ImageView ivPmsrBack;

  @NonNull
  public final LinearLayout llPmsrSearch;

  @NonNull
  public final RecyclerView rvPmsrList;

  private ActivityProjectmanageSalereportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPmsrAddReport, @NonNull ImageView ivPmsrBack, @NonNull LinearLayout llPmsrSearch, @NonNull RecyclerView rvPmsrList) {
    this.rootView = rootView;
    this.ivPmsrAddReport = ivPmsrAddReport;
    this.ivPmsrBack = ivPmsrBack;
    this.llPmsrSearch = llPmsrSearch;
    this.rvPmsrList = rvPmsrList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectmanageSalereportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectmanageSalereportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if given, only supplies layout parameters, and
    // the explicit addView below handles attachment.
    View root = inflater.inflate(R.layout.activity_projectmanage_salereport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectmanageSalereportBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried. For example, with ll_pmsr_search absent, the break leaves id at
    // R.id.ll_pmsr_search, getResourceName turns it into its "package:id/name" text, and that text
    // ends the exception message. rvPmsrList is not searched in that case.
    missingId: {
      id = R.id.iv_pmsr_add_report;
      ImageView ivPmsrAddReport = ViewBindings.findChildViewById(rootView, id);
      if (ivPmsrAddReport == null) {
        break missingId;
      }

      id = R.id.iv_pmsr_back;
      ImageView ivPmsrBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPmsrBack == null) {
        break missingId;
      }

      id = R.id.ll_pmsr_search;
      LinearLayout llPmsrSearch = ViewBindings.findChildViewById(rootView, id);
      if (llPmsrSearch == null) {
        break missingId;
      }

      id = R.id.rv_pmsr_list;
      RecyclerView rvPmsrList = ViewBindings.findChildViewById(rootView, id);
      if (rvPmsrList == null) {
        break missingId;
      }

      return new ActivityProjectmanageSalereportBinding((LinearLayout) rootView, ivPmsrAddReport, ivPmsrBack, llPmsrSearch, rvPmsrList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
