/*
 * Binds the student choose layout: two ImageViews, a LinearLayout, a RecyclerView and five
 * TextViews under a root LinearLayout. inflate turns R.layout.activity_student_choose into that
 * tree and hands it to bind, which resolves the nine IDs in declared order and stores them in
 * public final fields. Any missing ID halts binding at that point and throws, with no instance
 * returned.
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

public final class ActivityStudentChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScBack;

  @NonNull
  public final ImageView ivScStatus;

  @NonNull
  public final LinearLayout llScSelect;

  @NonNull
  public final RecyclerView rvScStudent;

  @NonNull
  public final TextView tvScClass;

  @NonNull
  public final TextView tvScLesson;

  @NonNull
  public final TextView tvScNum;

  @NonNull
  public final TextView tvScSelectRatio;

  @NonNull
  public final TextView tvScSubmit;

  /**
   * Argument order matches the field order and the bind call below. Swapping two views of the same
   * type, such as tvScNum and tvScSubmit, would still compile but would wire the wrong views.
   */
  private ActivityStudentChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScBack,
      @NonNull ImageView ivScStatus, @NonNull LinearLayout llScSelect,
      @NonNull RecyclerView rvScStudent, @NonNull TextView tvScClass, @NonNull TextView tvScLesson,
      @NonNull TextView tvScNum, @NonNull TextView tvScSelectRatio, @NonNull TextView tvScSubmit) {
    this.rootView = rootView;
    this.ivScBack = ivScBack;
    this.ivScStatus = ivScStatus;
    this.llScSelect = llScSelect;
    this.rvScStudent = rvScStudent;
    this.tvScClass = tvScClass;
    this.tvScLesson = tvScLesson;
    this.tvScNum = tvScNum;
    this.tvScSelectRatio = tvScSelectRatio;
    this.tvScSubmit = tvScSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so the inflater returns the inflated root itself. A true
    // flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_student_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentChooseBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_sc_back;
      ImageView ivScBack = ViewBindings.findChildViewById(rootView, id);
      if (ivScBack == null) {
        break missingId;
      }

      id = R.id.iv_sc_status;
      ImageView ivScStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivScStatus == null) {
        break missingId;
      }

      id = R.id.ll_sc_select;
      LinearLayout llScSelect = ViewBindings.findChildViewById(rootView, id);
      if (llScSelect == null) {
        break missingId;
      }

      id = R.id.rv_sc_student;
      RecyclerView rvScStudent = ViewBindings.findChildViewById(rootView, id);
      if (rvScStudent == null) {
        break missingId;
      }

      id = R.id.tv_sc_class;
      TextView tvScClass = ViewBindings.findChildViewById(rootView, id);
      if (tvScClass == null) {
        break missingId;
      }

      id = R.id.tv_sc_lesson;
      TextView tvScLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvScLesson == null) {
        break missingId;
      }

      // tv_sc_num is also resolved by the student choosed binding, but there it is searched for in
      // a different layout, so each binding sees its own view.
      id = R.id.tv_sc_num;
      TextView tvScNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScNum == null) {
        break missingId;
      }

      id = R.id.tv_sc_selectRatio;
      TextView tvScSelectRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvScSelectRatio == null) {
        break missingId;
      }

      id = R.id.tv_sc_submit;
      TextView tvScSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvScSubmit == null) {
        break missingId;
      }

      // Needs a LinearLayout root; otherwise the cast throws ClassCastException before any
      // instance exists.
      return new ActivityStudentChooseBinding((LinearLayout) rootView, ivScBack, ivScStatus,
          llScSelect, rvScStudent, tvScClass, tvScLesson, tvScNum, tvScSelectRatio, tvScSubmit);
    }
    // If, say, the first eight views are found but tv_sc_submit is not, id holds R.id.tv_sc_submit
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
