/*
 * Holds the views of the activity_class_manage_student_add layout, under a LinearLayout root. The
 * bound views are an EditText, a PageRefreshLayout, a RecyclerView, four TextViews and three
 * LinearLayouts. Both inflate overloads pass the inflated root to bind. bind checks the ten ids in
 * a fixed order and builds the holder only when all of them resolve. Otherwise it throws, naming
 * the first missing id.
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

public final class ActivityClassManageStudentAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText. If a plain TextView sits under et_search, the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * page and rv_main use the same id constants as the class-manage details binding. The lookup
   * only searches this binding's own root, so the two layouts do not clash.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvConfirmAdd;

  @NonNull
  public final TextView tvConfirmAddInfo;

  @NonNull
  public final TextView tvFilterLeft;

  @NonNull
  public final TextView tvFilterRight;

  /**
   * vFilter, vFilterLeft and vFilterRight are three separate LinearLayout ids, each checked on its
   * own. Lookups search the whole tree under the root, so how the three are nested does not matter
   * to bind.
   */
  @NonNull
  public final LinearLayout vFilter;

  @NonNull
  public final LinearLayout vFilterLeft;

  @NonNull
  public final LinearLayout vFilterRight;

  /**
   * The constructor is private, so only bind calls it, after every argument has passed its null
   * check.
   */
  private ActivityClassManageStudentAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull PageRefreshLayout page, @NonNull RecyclerView rvMain,
      @NonNull TextView tvConfirmAdd, @NonNull TextView tvConfirmAddInfo,
      @NonNull TextView tvFilterLeft, @NonNull TextView tvFilterRight,
      @NonNull LinearLayout vFilter, @NonNull LinearLayout vFilterLeft,
      @NonNull LinearLayout vFilterRight) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.page = page;
    this.rvMain = rvMain;
    this.tvConfirmAdd = tvConfirmAdd;
    this.tvConfirmAddInfo = tvConfirmAddInfo;
    this.tvFilterLeft = tvFilterLeft;
    this.tvFilterRight = tvFilterRight;
    this.vFilter = vFilter;
    this.vFilterLeft = vFilterLeft;
    this.vFilterRight = vFilterRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassManageStudentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root is inflated detached and without a parent's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassManageStudentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_manage_student_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassManageStudentAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // et_search is checked first and v_filter_right last. If et_search is missing, nothing else
      // is looked up and the message names et_search.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.tv_confirm_add;
      TextView tvConfirmAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAdd == null) {
        break missingId;
      }

      id = R.id.tv_confirm_add_info;
      TextView tvConfirmAddInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAddInfo == null) {
        break missingId;
      }

      id = R.id.tv_filter_left;
      TextView tvFilterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLeft == null) {
        break missingId;
      }

      id = R.id.tv_filter_right;
      TextView tvFilterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterRight == null) {
        break missingId;
      }

      id = R.id.v_filter;
      LinearLayout vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.v_filter_left;
      LinearLayout vFilterLeft = ViewBindings.findChildViewById(rootView, id);
      if (vFilterLeft == null) {
        break missingId;
      }

      id = R.id.v_filter_right;
      LinearLayout vFilterRight = ViewBindings.findChildViewById(rootView, id);
      if (vFilterRight == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded. The cast needs the layout's top
      // element to be a LinearLayout.
      return new ActivityClassManageStudentAddBinding((LinearLayout) rootView, etSearch, page,
          rvMain, tvConfirmAdd, tvConfirmAddInfo, tvFilterLeft, tvFilterRight, vFilter, vFilterLeft,
          vFilterRight);
    }
    // Example: tv_filter_right is missing. The six lookups before it pass, the break leaves id at
    // R.id.tv_filter_right, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
