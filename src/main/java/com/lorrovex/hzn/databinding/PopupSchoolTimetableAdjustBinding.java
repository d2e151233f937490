/*
 * Binds the popup_school_timetable_adjust layout to typed fields: one EditText, eight TextViews
 * and the vCurrentInfo LinearLayout, all under a LinearLayout root. The inflate overloads inflate
 * the layout, optionally add it to a parent, and pass it to bind. bind can also be called on a
 * root that was inflated elsewhere. bind looks up the ten children in declaration order and builds
 * the instance only when all of them exist, so every field is non-null for the object's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PopupSchoolTimetableAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvCurrent1;

  @NonNull
  public final TextView tvCurrent2;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTeacher;

  /**
   * Bound as a container. bind only requires that some descendant of the root carries
   * v_current_info and is a LinearLayout.
   */
  @NonNull
  public final LinearLayout vCurrentInfo;

  /**
   * Private; the only caller is bind, after all ten lookups have succeeded.
   */
  private PopupSchoolTimetableAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull TextView tvCourse, @NonNull TextView tvCurrent1,
      @NonNull TextView tvCurrent2, @NonNull TextView tvEndTime, @NonNull TextView tvHistory,
      @NonNull TextView tvStartTime, @NonNull TextView tvSubmit, @NonNull TextView tvTeacher,
      @NonNull LinearLayout vCurrentInfo) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvCourse = tvCourse;
    this.tvCurrent1 = tvCurrent1;
    this.tvCurrent2 = tvCurrent2;
    this.tvEndTime = tvEndTime;
    this.tvHistory = tvHistory;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTeacher = tvTeacher;
    this.vCurrentInfo = vCurrentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSchoolTimetableAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, and its layout_
    // attributes get no LayoutParams until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSchoolTimetableAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the returned View is the layout's own root, which bind
    // needs. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.popup_school_timetable_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSchoolTimetableAdjustBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order of the checks decides which ID is reported. If both tv_course and tv_teacher are
    // missing, the break happens at tv_course, so only tv_course appears in the message.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_current1;
      TextView tvCurrent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent1 == null) {
        break missingId;
      }

      id = R.id.tv_current2;
      TextView tvCurrent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent2 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.v_current_info;
      LinearLayout vCurrentInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCurrentInfo == null) {
        break missingId;
      }

      // The root is cast only now, after every child lookup, so a root that is not a LinearLayout
      // fails here with ClassCastException even when all IDs are present.
      return new PopupSchoolTimetableAdjustBinding((LinearLayout) rootView, etRemark, tvCourse,
          tvCurrent1, tvCurrent2, tvEndTime, tvHistory, tvStartTime, tvSubmit, tvTeacher,
          vCurrentInfo);
    }
    // Reached only by a break. id holds the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
