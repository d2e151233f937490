/*
 * Holds the add-report and back images, the project row and text, and the list of the
 * activity_projectmanage_plandesign layout. Inflation always goes through bind. bind resolves each
 * child in order and fails with a NullPointerException naming the first id that is not found. Once
 * built, the binding is the single holder of these view references for the screen.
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
 * View binding for activity_projectmanage_plandesign.xml.
 */
public final class ActivityProjectmanagePlandesignBinding implements ViewBinding {
  /**
   * The view handed to bind. The cast there requires a LinearLayout at the layout root; anything
   * else raises ClassCastException before any lookup result is used.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPpAddReport;

  @NonNull
  public final ImageView ivPpBack;

  @NonNull
  public final LinearLayout llPpProject;

  @NonNull
  public final RecyclerView rvPpList;

  @NonNull
  public final TextView tvPpProject;

  private ActivityProjectmanagePlandesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPpAddReport, @NonNull ImageView ivPpBack, @NonNull LinearLayout llPpProject, @NonNull RecyclerView rvPpList, @NonNull TextView tvPpProject) {
    this.rootView = rootView;
    this.ivPpAddReport = ivPpAddReport;
    this.ivPpBack = ivPpBack;
    this.llPpProject = llPpProject;
    this.rvPpList = rvPpList;
    this.tvPpProject = tvPpProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectmanagePlandesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectmanagePlandesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_projectmanage_plandesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectmanagePlandesignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go add image, back image, project row, list, project text. If iv_pp_back is missing,
    // id stops at that value, and the row, list and text are never searched. The resource name in
    // the message is therefore always that of the first gap in this order.
    missingId: {
      id = R.id.iv_pp_add_report;
      ImageView ivPpAddReport = ViewBindings.findChildViewById(rootView, id);
      if (ivPpAddReport == null) {
        break missingId;
      }

      id = R.id.iv_pp_back;
      ImageView ivPpBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPpBack == null) {
        break missingId;
      }

      id = R.id.ll_pp_project;
      LinearLayout llPpProject = ViewBindings.findChildViewById(rootView, id);
      if (llPpProject == null) {
        break missingId;
      }

      id = R.id.rv_pp_list;
      RecyclerView rvPpList = ViewBindings.findChildViewById(rootView, id);
      if (rvPpList == null) {
        break missingId;
      }

      id = R.id.tv_pp_project;
      TextView tvPpProject = ViewBindings.findChildViewById(rootView, id);
      if (tvPpProject == null) {
        break missingId;
      }

      return new ActivityProjectmanagePlandesignBinding((LinearLayout) rootView, ivPpAddReport, ivPpBack, llPpProject, rvPpList, tvPpProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
