/*
 * Binds the activity_teacher_video_manage layout, whose ConstraintLayout root holds ten required
 * views: an ImageView, a PageRefreshLayout and a StateLayout from the com.drake libraries, a
 * RecyclerView, five TextViews and a LinearLayout. inflate builds the tree and delegates to bind.
 * bind walks the ten ids in the order the fields are declared, and the first null result ends the
 * walk with a NullPointerException naming that id. A returned binding therefore carries all ten
 * views, and its fields never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

public final class ActivityTeacherVideoManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvProjects;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvTeacherDepart;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final LinearLayout vMoneyManage;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityTeacherVideoManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeacher, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rvProjects, @NonNull StateLayout state, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderCount, @NonNull TextView tvPlayCount,
      @NonNull TextView tvTeacherDepart, @NonNull TextView tvTeacherName,
      @NonNull LinearLayout vMoneyManage) {
    this.rootView = rootView;
    this.ivTeacher = ivTeacher;
    this.page = page;
    this.rvProjects = rvProjects;
    this.state = state;
    this.tvMoney = tvMoney;
    this.tvOrderCount = tvOrderCount;
    this.tvPlayCount = tvPlayCount;
    this.tvTeacherDepart = tvTeacherDepart;
    this.tvTeacherName = tvTeacherName;
    this.vMoneyManage = vMoneyManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherVideoManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherVideoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind checks the inflated result at once, so a layout resource lacking any of the ten ids
    // fails here rather than when a field is first used.
    View root = inflater.inflate(R.layout.activity_teacher_video_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherVideoManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.iv_teacher;
      ImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      // R.id.page is one constant also used by the capital-history binding. The lookup is scoped
      // to this rootView, so only a view inside this layout can match.
      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_projects;
      RecyclerView rvProjects = ViewBindings.findChildViewById(rootView, id);
      if (rvProjects == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      // If this view is absent, the seven earlier lookups have already succeeded. The break then
      // skips tv_teacher_name, v_money_manage and the constructor, and the message names
      // tv_teacher_depart.
      id = R.id.tv_teacher_depart;
      TextView tvTeacherDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDepart == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.v_money_manage;
      LinearLayout vMoneyManage = ViewBindings.findChildViewById(rootView, id);
      if (vMoneyManage == null) {
        break missingId;
      }

      return new ActivityTeacherVideoManageBinding((ConstraintLayout) rootView, ivTeacher, page,
          rvProjects, state, tvMoney, tvOrderCount, tvPlayCount, tvTeacherDepart, tvTeacherName,
          vMoneyManage);
    }
    // Runs only after a break, never after the return above, so id always refers to a lookup that
    // actually returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
