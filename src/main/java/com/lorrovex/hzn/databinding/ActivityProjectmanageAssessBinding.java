/*
 * Provides typed access to the activity_projectmanage_assess layout: two ImageViews, a
 * LinearLayout and a RecyclerView under a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind checks the four ids in sequence and builds the binding only when all of
 * them resolve. A missing view produces a NullPointerException carrying the view's resource name
 * rather than a null field.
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

import com.lorrovex.hzn.R;

public final class ActivityProjectmanageAssessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Listed before ivPaBack because bind looks ids up in this field order, which decides which id
   * is reported first.
   */
  @NonNull
  public final ImageView ivPaAddReport;

  @NonNull
  public final ImageView ivPaBack;

  @NonNull
  public final LinearLayout llPaSearch;

  @NonNull
  public final RecyclerView rvPaList;

  private ActivityProjectmanageAssessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaAddReport, @NonNull ImageView ivPaBack,
      @NonNull LinearLayout llPaSearch, @NonNull RecyclerView rvPaList) {
    this.rootView = rootView;
    this.ivPaAddReport = ivPaAddReport;
    this.ivPaBack = ivPaBack;
    this.llPaSearch = llPaSearch;
    this.rvPaList = rvPaList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectmanageAssessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectmanageAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent contributes only layout params to the root.
    View root = inflater.inflate(R.layout.activity_projectmanage_assess, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectmanageAssessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves id on the failed lookup. For example, when iv_pa_addReport and iv_pa_back
    // exist but ll_pa_search does not, the message names ll_pa_search and rv_pa_list is never
    // looked up.
    missingId: {
      id = R.id.iv_pa_addReport;
      ImageView ivPaAddReport = rootView.findViewById(id);
      if (ivPaAddReport == null) {
        break missingId;
      }

      id = R.id.iv_pa_back;
      ImageView ivPaBack = rootView.findViewById(id);
      if (ivPaBack == null) {
        break missingId;
      }

      id = R.id.ll_pa_search;
      LinearLayout llPaSearch = rootView.findViewById(id);
      if (llPaSearch == null) {
        break missingId;
      }

      id = R.id.rv_pa_list;
      RecyclerView rvPaList = rootView.findViewById(id);
      if (rvPaList == null) {
        break missingId;
      }

      // Only reached once all four views are non-null; the root must be a LinearLayout.
      return new ActivityProjectmanageAssessBinding((LinearLayout) rootView, ivPaAddReport,
          ivPaBack, llPaSearch, rvPaList);
    }
    // getResourceName converts the numeric id into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
