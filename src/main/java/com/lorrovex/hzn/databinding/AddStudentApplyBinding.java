/*
 * Binds the add_student_apply layout by resolving ten required views: a memo EditText, two
 * RecyclerViews, six TextViews and the LinearLayout v_student_leave_day_count. inflate builds the
 * tree and passes it to bind. bind confirms each id in turn and constructs the binding only after
 * all ten are present. The fields give callers direct references, and the binding sets no text,
 * adapters or listeners itself.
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

import com.lorrovex.hzn.R;

public final class AddStudentApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStudentLeaveMemo;

  @NonNull
  public final RecyclerView rvStudentLeaveOtherFields;

  @NonNull
  public final RecyclerView rvStudentLeaveStudents;

  @NonNull
  public final TextView tvStudentLeaveDayCount;

  @NonNull
  public final TextView tvStudentLeaveEndTime;

  @NonNull
  public final TextView tvStudentLeaveStartTime;

  @NonNull
  public final TextView tvStudentLeaveSubmit;

  @NonNull
  public final TextView tvStudentLeaveTips;

  @NonNull
  public final TextView tvStudentLeaveType;

  @NonNull
  public final LinearLayout vStudentLeaveDayCount;

  /**
   * Reached only from bind once all ten lookups succeed, so no field is ever null.
   */
  private AddStudentApplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etStudentLeaveMemo, @NonNull RecyclerView rvStudentLeaveOtherFields,
      @NonNull RecyclerView rvStudentLeaveStudents, @NonNull TextView tvStudentLeaveDayCount,
      @NonNull TextView tvStudentLeaveEndTime, @NonNull TextView tvStudentLeaveStartTime,
      @NonNull TextView tvStudentLeaveSubmit, @NonNull TextView tvStudentLeaveTips,
      @NonNull TextView tvStudentLeaveType, @NonNull LinearLayout vStudentLeaveDayCount) {
    this.rootView = rootView;
    this.etStudentLeaveMemo = etStudentLeaveMemo;
    this.rvStudentLeaveOtherFields = rvStudentLeaveOtherFields;
    this.rvStudentLeaveStudents = rvStudentLeaveStudents;
    this.tvStudentLeaveDayCount = tvStudentLeaveDayCount;
    this.tvStudentLeaveEndTime = tvStudentLeaveEndTime;
    this.tvStudentLeaveStartTime = tvStudentLeaveStartTime;
    this.tvStudentLeaveSubmit = tvStudentLeaveSubmit;
    this.tvStudentLeaveTips = tvStudentLeaveTips;
    this.tvStudentLeaveType = tvStudentLeaveType;
    this.vStudentLeaveDayCount = vStudentLeaveDayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStudentApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStudentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The parent, when given, only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.add_student_apply, parent, false);
    // With attachToParent set, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStudentApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_student_leave_memo;
      EditText etStudentLeaveMemo = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (etStudentLeaveMemo == null) {
        break missingId;
      }

      id = R.id.rv_student_leave_other_fields;
      // Both RecyclerView lookups must find instances of that class. The two lists are told apart
      // only by their ids.
      RecyclerView rvStudentLeaveOtherFields = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (rvStudentLeaveOtherFields == null) {
        break missingId;
      }

      id = R.id.rv_student_leave_students;
      RecyclerView rvStudentLeaveStudents = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (rvStudentLeaveStudents == null) {
        break missingId;
      }

      id = R.id.tv_student_leave_day_count;
      // tv_student_leave_day_count and v_student_leave_day_count are separate ids, a TextView and
      // a LinearLayout, each checked at its own step.
      TextView tvStudentLeaveDayCount = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvStudentLeaveDayCount == null) {
        break missingId;
      }

      id = R.id.tv_student_leave_end_time;
      TextView tvStudentLeaveEndTime = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvStudentLeaveEndTime == null) {
        break missingId;
      }

      id = R.id.tv_student_leave_start_time;
      TextView tvStudentLeaveStartTime = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvStudentLeaveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_student_leave_submit;
      TextView tvStudentLeaveSubmit = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvStudentLeaveSubmit == null) {
        break missingId;
      }

      id = R.id.tv_student_leave_tips;
      TextView tvStudentLeaveTips = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvStudentLeaveTips == null) {
        break missingId;
      }

      id = R.id.tv_student_leave_type;
      TextView tvStudentLeaveType = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvStudentLeaveType == null) {
        break missingId;
      }

      id = R.id.v_student_leave_day_count;
      // This is the last lookup. If every other view were missing, bind would still fail on the
      // first check, et_student_leave_memo, and would never reach this one.
      LinearLayout vStudentLeaveDayCount = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (vStudentLeaveDayCount == null) {
        break missingId;
      }

      // The arguments follow the same order as the lookups and the constructor's parameters.
      return new AddStudentApplyBinding((LinearLayout) rootView, etStudentLeaveMemo,
          rvStudentLeaveOtherFields, rvStudentLeaveStudents, tvStudentLeaveDayCount,
          tvStudentLeaveEndTime, tvStudentLeaveStartTime, tvStudentLeaveSubmit, tvStudentLeaveTips,
          tvStudentLeaveType, vStudentLeaveDayCount);
    }
    // Converts the failing int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
