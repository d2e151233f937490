/*
 * Wraps the activity_style_of_study_group layout and exposes seventeen child views of its
 * LinearLayout root: four ImageViews, three MaterialRadioButtons and their RadioGroup, a
 * RecyclerView, a StateLayout, five TextViews, a FrameLayout and a nested LinearLayout. Both
 * inflate paths end in bind, which resolves the views one id at a time. It builds the instance
 * only when all seventeen are found; otherwise it throws with the name of the first missing id.
 * The ids rg_type, state and tv_submit are the same R.id constants the add screen's binding uses.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lorrovex.hzn.R;

/**
 * Every public field is final and marked non-null. The private constructor is reached only from
 * bind, after each view has been checked.
 */
public final class ActivityStyleOfStudyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final MaterialRadioButton rbDay;

  @NonNull
  public final MaterialRadioButton rbMonth;

  @NonNull
  public final MaterialRadioButton rbWeek;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditTips;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * vEmpty is typed as a FrameLayout and vTeacher as a LinearLayout, so the views carrying those
   * ids in the layout must be of those types, or subclasses of them.
   */
  @NonNull
  public final FrameLayout vEmpty;

  @NonNull
  public final LinearLayout vTeacher;

  /**
   * Only assigns the arguments. The parameter order matches the long call at the end of bind, so
   * adding or removing a view means editing the field, this signature and that call together.
   */
  private ActivityStyleOfStudyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivEdit, @NonNull ImageView ivGroup,
      @NonNull ImageView ivTeacherAvatar, @NonNull MaterialRadioButton rbDay,
      @NonNull MaterialRadioButton rbMonth, @NonNull MaterialRadioButton rbWeek,
      @NonNull RadioGroup rgType, @NonNull RecyclerView rvTeacher, @NonNull StateLayout state,
      @NonNull TextView tvEdit, @NonNull TextView tvEditTips, @NonNull TextView tvGroupName,
      @NonNull TextView tvSubmit, @NonNull TextView tvTeacherName, @NonNull FrameLayout vEmpty,
      @NonNull LinearLayout vTeacher) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivEdit = ivEdit;
    this.ivGroup = ivGroup;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgType = rgType;
    this.rvTeacher = rvTeacher;
    this.state = state;
    this.tvEdit = tvEdit;
    this.tvEditTips = tvEditTips;
    this.tvGroupName = tvGroupName;
    this.tvSubmit = tvSubmit;
    this.tvTeacherName = tvTeacherName;
    this.vEmpty = vEmpty;
    this.vTeacher = vTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleOfStudyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The returned root has default layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleOfStudyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by addView below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_style_of_study_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleOfStudyGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in alphabetical id order, from iv_add to v_teacher. When several views are
    // absent, the exception names the earliest one in this sequence, because the first null breaks
    // out at once.
    missingId: {
      id = R.id.iv_add;
      // findChildViewById searches below rootView, not rootView itself. A null result jumps
      // straight to the exception, and later lookups are skipped.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      ImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.rb_day;
      MaterialRadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_month;
      MaterialRadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_week;
      MaterialRadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rv_teacher;
      RecyclerView rvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacher == null) {
        break missingId;
      }

      // R.id.state is the same constant the add screen's binding looks up, so a StateLayout with
      // this id is found the same way in both layouts.
      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_tips;
      TextView tvEditTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTips == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.v_empty;
      // findChildViewById casts its result to the target type. If the view with this id is not a
      // FrameLayout, this assignment throws a ClassCastException, not the missing-view error.
      FrameLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_teacher;
      LinearLayout vTeacher = ViewBindings.findChildViewById(rootView, id);
      if (vTeacher == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root cast still requires the
      // layout's root to be a LinearLayout.
      return new ActivityStyleOfStudyGroupBinding((LinearLayout) rootView, ivAdd, ivEdit, ivGroup,
          ivTeacherAvatar, rbDay, rbMonth, rbWeek, rgType, rvTeacher, state, tvEdit, tvEditTips,
          tvGroupName, tvSubmit, tvTeacherName, vEmpty, vTeacher);
    }
    // id still holds the constant whose lookup came back null. For example, if every view through
    // tv_edit_tips is found but tv_group_name is not, the message ends with tv_group_name's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
