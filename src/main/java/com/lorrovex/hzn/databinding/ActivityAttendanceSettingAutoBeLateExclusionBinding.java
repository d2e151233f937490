/*
 * Binds the views of the activity_attendance_setting_auto_be_late_exclusion layout, whose root is
 * a FrameLayout holding an EditText, an ImageView, a PageRefreshLayout, a RecyclerView, two
 * TextViews and a LinearLayout. Both inflate overloads end in bind. bind resolves the seven
 * children in a fixed order and throws at the first one it cannot find, so a returned binding
 * never holds a null field.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * A view binding class for the layout {@code @layout/activity_attendance_setting_auto_be_late_exclusion}. It provides direct access
 * to the child views in the corresponding layout with the IDs specified
 * in the views themselves.
 */
public final class ActivityAttendanceSettingAutoBeLateExclusionBinding implements ViewBinding {
  /**
   * Not looked up by ID. bind casts its argument to FrameLayout, so changing the type of the
   * layout's top element breaks that cast at runtime.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvConfirmDelete;

  @NonNull
  public final TextView tvFilterDate;

  @NonNull
  public final LinearLayout vSearch;

  /**
   * Private; instances exist only through bind, after every view has been checked.
   */
  private ActivityAttendanceSettingAutoBeLateExclusionBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivFilter, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rvMain, @NonNull TextView tvConfirmDelete,
      @NonNull TextView tvFilterDate, @NonNull LinearLayout vSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.page = page;
    this.rvMain = rvMain;
    this.tvConfirmDelete = tvConfirmDelete;
    this.tvFilterDate = tvFilterDate;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceSettingAutoBeLateExclusionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves adding getRoot() to a container to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceSettingAutoBeLateExclusionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent only provides LayoutParams,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.activity_attendance_setting_auto_be_late_exclusion, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceSettingAutoBeLateExclusionBinding bind(@NonNull View rootView) {
    int id;
    // Suppose et_search, iv_filter and page are found but rv_main is not. The break leaves id
    // equal to R.id.rv_main, the message below names rv_main, and tv_confirm_delete,
    // tv_filter_date and v_search are never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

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

      id = R.id.tv_confirm_delete;
      TextView tvConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDelete == null) {
        break missingId;
      }

      id = R.id.tv_filter_date;
      TextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.v_search;
      LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      // Only reached with all seven views present. The root cast happens last, so a missing child
      // is reported before a wrong root type.
      return new ActivityAttendanceSettingAutoBeLateExclusionBinding((FrameLayout) rootView,
          etSearch, ivFilter, page, rvMain, tvConfirmDelete, tvFilterDate, vSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so inflate and bind give either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
