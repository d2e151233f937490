/*
 * Binds the views of R.layout.activity_bed_check_history to typed final fields. An inflate
 * overload builds the tree, and bind looks up nine children by id, throwing on the first absent
 * one, before the private constructor stores them. Unlike the other views, vContainer is not
 * searched for: it is the root LinearLayout itself, so it and getRoot() always refer to the same
 * view.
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

import com.drake.brv.PageRefreshLayout;
import com.lorrovex.hzn.R;

public final class ActivityBedCheckHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeacher;

  /**
   * Typed as PageRefreshLayout from com.drake.brv. A view with the page id but another type fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvApart;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeacher;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final LinearLayout vTeacher;

  private ActivityBedCheckHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeacher, @NonNull PageRefreshLayout page, @NonNull RecyclerView rvMain,
      @NonNull TextView tvApart, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvState, @NonNull TextView tvTeacher, @NonNull LinearLayout vContainer,
      @NonNull LinearLayout vTeacher) {
    this.rootView = rootView;
    this.ivTeacher = ivTeacher;
    this.page = page;
    this.rvMain = rvMain;
    this.tvApart = tvApart;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvTeacher = tvTeacher;
    this.vContainer = vContainer;
    this.vTeacher = vTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBedCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBedCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true, so that bind receives
    // the layout root rather than the parent. When a parent is given, it only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_bed_check_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBedCheckHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // If both rv_main and tv_teacher are absent, the block breaks at rv_main. Only rv_main is
    // reported, and tv_teacher is never searched.
    missingId: {
      id = R.id.iv_teacher;
      ImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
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

      id = R.id.tv_apart;
      TextView tvApart = ViewBindings.findChildViewById(rootView, id);
      if (tvApart == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      // No lookup and no id assignment, so this step cannot break out. Its cast runs before the
      // v_teacher lookup, so a root that is not a LinearLayout fails here with ClassCastException
      // before v_teacher is checked.
      LinearLayout vContainer = (LinearLayout) rootView;

      id = R.id.v_teacher;
      LinearLayout vTeacher = ViewBindings.findChildViewById(rootView, id);
      if (vTeacher == null) {
        break missingId;
      }

      return new ActivityBedCheckHistoryBinding((LinearLayout) rootView, ivTeacher, page, rvMain,
          tvApart, tvEndTime, tvStartTime, tvState, tvTeacher, vContainer, vTeacher);
    }
    // This is reached only through a break, so id is always one of the ids looked up above. For
    // example, a missing tv_state gives "Missing required view with ID: com.lorrovex.hzn:id/tv_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
