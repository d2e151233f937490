/*
 * Binds the activity_attendance_setting_plan_change layout: a LinearLayout root with an EditText,
 * an included title layout, a PageRefreshLayout, a RecyclerView, a TextView and a LinearLayout,
 * with the root also exposed as vContainer. inflate builds the tree and passes it to bind. bind
 * finds each child by ID in order, wraps the included title view in a LayoutTitleBinding, and
 * throws at the first ID it cannot find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.lorrovex.hzn.R;

/**
 * A view binding class for the layout {@code @layout/activity_attendance_setting_plan_change}. It provides direct access
 * to the child views in the corresponding layout with the IDs specified
 * in the views themselves.
 */
public final class ActivityAttendanceSettingPlanChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds a nested binding rather than a View, built by LayoutTitleBinding.bind on the view found
   * under i_title.
   */
  @NonNull
  public final LayoutTitleBinding iTitle;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvBatchChanage;

  /**
   * The same object as rootView and getRoot(), because bind assigns the root itself here instead
   * of searching for it.
   */
  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final LinearLayout vSearch;

  private ActivityAttendanceSettingPlanChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LayoutTitleBinding iTitle,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rvMain,
      @NonNull TextView tvBatchChanage, @NonNull LinearLayout vContainer,
      @NonNull LinearLayout vSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iTitle = iTitle;
    this.page = page;
    this.rvMain = rvMain;
    this.tvBatchChanage = tvBatchChanage;
    this.vContainer = vContainer;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceSettingPlanChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceSettingPlanChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater. The parent, if any, only shapes LayoutParams, and attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.activity_attendance_setting_plan_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceSettingPlanChangeBinding bind(@NonNull View rootView) {
    int id;
    // As in each lookup, id is set before the search, so a missing tv_batch_chanage leaves id at
    // R.id.tv_batch_chanage and the message names it; v_search is then never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.i_title;
      View iTitle = ViewBindings.findChildViewById(rootView, id);
      if (iTitle == null) {
        break missingId;
      }
      // Built as soon as the included view is found. If a later lookup fails, this nested binding
      // is discarded when the exception is thrown.
      LayoutTitleBinding binding_iTitle = LayoutTitleBinding.bind(iTitle);

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_batch_chanage;
      TextView tvBatchChanage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchChanage == null) {
        break missingId;
      }

      // No lookup and no null check: the root view is reused. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout vContainer = (LinearLayout) rootView;

      id = R.id.v_search;
      LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      // vContainer and the first argument are the same view, so the binding stores the root twice.
      return new ActivityAttendanceSettingPlanChangeBinding((LinearLayout) rootView, etSearch,
          binding_iTitle, page, rvMain, tvBatchChanage, vContainer, vSearch);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
