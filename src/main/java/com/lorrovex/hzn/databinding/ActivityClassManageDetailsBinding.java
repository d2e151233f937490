/*
 * Holds the views of the activity_class_manage_details layout. Its root is a ConstraintLayout, and
 * it binds 22 views by id: a PageRefreshLayout, a RecyclerView, two ImageViews, four LinearLayouts
 * and fourteen TextViews. Both inflate overloads hand the inflated root to bind. bind checks the
 * ids in the same alphabetical order as the fields and either passes all 22 views to the private
 * constructor or throws, naming the first id it could not find.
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
import com.lorrovex.hzn.R;

public final class ActivityClassManageDetailsBinding implements ViewBinding {
  /**
   * This binding's root is a ConstraintLayout, unlike the other bindings here, so getRoot returns
   * that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassType;

  /**
   * The same R.id.page constant is used in the student-add binding. Ids are shared across the app,
   * so each binding finds this id only within its own root.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final ImageView titleBack;

  /**
   * A LinearLayout in this layout, while the same id is a FrameLayout in the average-score layout.
   * If a view of another class sits under this id, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout titleBarContainer;

  @NonNull
  public final TextView tvAdjustDivide;

  @NonNull
  public final TextView tvBtnClassInfo;

  @NonNull
  public final TextView tvBtnClassRoomInfo;

  @NonNull
  public final TextView tvClassAlias;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTypeName;

  @NonNull
  public final TextView tvConfirmAdjust;

  @NonNull
  public final TextView tvConfirmAdjustInfo;

  @NonNull
  public final TextView tvStudentAdjust;

  @NonNull
  public final TextView tvStudentCapacityAll;

  @NonNull
  public final TextView tvStudentCountAll;

  @NonNull
  public final TextView tvStudentCountHistory;

  @NonNull
  public final TextView tvStudentCountPhysical;

  @NonNull
  public final TextView tvTeacherCharge;

  @NonNull
  public final LinearLayout vStudentAdd;

  @NonNull
  public final LinearLayout vStudentAdjust;

  @NonNull
  public final LinearLayout vStudentCountContainer;

  /**
   * The parameters come in the same order that bind looks the views up. Many neighbouring
   * parameters are TextViews, so swapping two of them would still compile but would hold the wrong
   * widgets.
   */
  private ActivityClassManageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClassType, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rvMain, @NonNull ImageView titleBack,
      @NonNull LinearLayout titleBarContainer, @NonNull TextView tvAdjustDivide,
      @NonNull TextView tvBtnClassInfo, @NonNull TextView tvBtnClassRoomInfo,
      @NonNull TextView tvClassAlias, @NonNull TextView tvClassName,
      @NonNull TextView tvClassTypeName, @NonNull TextView tvConfirmAdjust,
      @NonNull TextView tvConfirmAdjustInfo, @NonNull TextView tvStudentAdjust,
      @NonNull TextView tvStudentCapacityAll, @NonNull TextView tvStudentCountAll,
      @NonNull TextView tvStudentCountHistory, @NonNull TextView tvStudentCountPhysical,
      @NonNull TextView tvTeacherCharge, @NonNull LinearLayout vStudentAdd,
      @NonNull LinearLayout vStudentAdjust, @NonNull LinearLayout vStudentCountContainer) {
    this.rootView = rootView;
    this.ivClassType = ivClassType;
    this.page = page;
    this.rvMain = rvMain;
    this.titleBack = titleBack;
    this.titleBarContainer = titleBarContainer;
    this.tvAdjustDivide = tvAdjustDivide;
    this.tvBtnClassInfo = tvBtnClassInfo;
    this.tvBtnClassRoomInfo = tvBtnClassRoomInfo;
    this.tvClassAlias = tvClassAlias;
    this.tvClassName = tvClassName;
    this.tvClassTypeName = tvClassTypeName;
    this.tvConfirmAdjust = tvConfirmAdjust;
    this.tvConfirmAdjustInfo = tvConfirmAdjustInfo;
    this.tvStudentAdjust = tvStudentAdjust;
    this.tvStudentCapacityAll = tvStudentCapacityAll;
    this.tvStudentCountAll = tvStudentCountAll;
    this.tvStudentCountHistory = tvStudentCountHistory;
    this.tvStudentCountPhysical = tvStudentCountPhysical;
    this.tvTeacherCharge = tvTeacherCharge;
    this.vStudentAdd = vStudentAdd;
    this.vStudentAdjust = vStudentAdjust;
    this.vStudentCountContainer = vStudentCountContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassManageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassManageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the root its parent's LayoutParams
    // before it is attached. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_class_manage_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassManageDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup. On a break, id therefore names exactly the view that
      // failed. Across all 22 steps, the message reports only the first missing view in this
      // order.
      id = R.id.iv_class_type;
      ImageView ivClassType = ViewBindings.findChildViewById(rootView, id);
      if (ivClassType == null) {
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

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      LinearLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_adjust_divide;
      TextView tvAdjustDivide = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustDivide == null) {
        break missingId;
      }

      id = R.id.tv_btn_class_info;
      TextView tvBtnClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClassInfo == null) {
        break missingId;
      }

      id = R.id.tv_btn_class_room_info;
      TextView tvBtnClassRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClassRoomInfo == null) {
        break missingId;
      }

      id = R.id.tv_class_alias;
      TextView tvClassAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAlias == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_type_name;
      TextView tvClassTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTypeName == null) {
        break missingId;
      }

      id = R.id.tv_confirm_adjust;
      TextView tvConfirmAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAdjust == null) {
        break missingId;
      }

      // tv_confirm_adjust and tv_confirm_adjust_info are separate ids, each checked on its own.
      // Finding one says nothing about the other.
      id = R.id.tv_confirm_adjust_info;
      TextView tvConfirmAdjustInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAdjustInfo == null) {
        break missingId;
      }

      id = R.id.tv_student_adjust;
      TextView tvStudentAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentAdjust == null) {
        break missingId;
      }

      id = R.id.tv_student_capacity_all;
      TextView tvStudentCapacityAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCapacityAll == null) {
        break missingId;
      }

      id = R.id.tv_student_count_all;
      TextView tvStudentCountAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCountAll == null) {
        break missingId;
      }

      id = R.id.tv_student_count_history;
      TextView tvStudentCountHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCountHistory == null) {
        break missingId;
      }

      id = R.id.tv_student_count_physical;
      TextView tvStudentCountPhysical = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCountPhysical == null) {
        break missingId;
      }

      id = R.id.tv_teacher_charge;
      TextView tvTeacherCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherCharge == null) {
        break missingId;
      }

      // Example: the layout lacks only v_student_add. Every lookup up to tv_teacher_charge passes,
      // id becomes R.id.v_student_add, the break skips the constructor, and the message ends with
      // that id's resource name.
      id = R.id.v_student_add;
      LinearLayout vStudentAdd = ViewBindings.findChildViewById(rootView, id);
      if (vStudentAdd == null) {
        break missingId;
      }

      id = R.id.v_student_adjust;
      LinearLayout vStudentAdjust = ViewBindings.findChildViewById(rootView, id);
      if (vStudentAdjust == null) {
        break missingId;
      }

      id = R.id.v_student_count_container;
      LinearLayout vStudentCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (vStudentCountContainer == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout. The 22 arguments follow
      // the constructor's parameter order.
      return new ActivityClassManageDetailsBinding((ConstraintLayout) rootView, ivClassType, page,
          rvMain, titleBack, titleBarContainer, tvAdjustDivide, tvBtnClassInfo, tvBtnClassRoomInfo,
          tvClassAlias, tvClassName, tvClassTypeName, tvConfirmAdjust, tvConfirmAdjustInfo,
          tvStudentAdjust, tvStudentCapacityAll, tvStudentCountAll, tvStudentCountHistory,
          tvStudentCountPhysical, tvTeacherCharge, vStudentAdd, vStudentAdjust,
          vStudentCountContainer);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it passes through both inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
