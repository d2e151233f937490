/*
 * Binds the views of R.layout.activity_attendance_setting_time_details to typed final fields. An
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * child by id, stops at the first one not found and throws, and otherwise hands every view to the
 * private constructor. Because the constructor is reached only after all 46 lookups return
 * non-null, every field of a finished instance refers to a view of that one tree, and getRoot
 * returns the LinearLayout the tree starts at. Callers can use either inflate overload, or call
 * bind on a root they inflated themselves.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybetia.switcher.SwitcherX;
import com.lorrovex.hzn.R;

public final class ActivityAttendanceSettingTimeDetailsBinding implements ViewBinding {
  /**
   * Private, unlike the view fields. It is the same object bind received, cast to LinearLayout,
   * and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPlanName;

  /**
   * Typed as SwitcherX, so the layout element with sw_auto_switch must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException, not with the
   * NullPointerException used for an absent id.
   */
  @NonNull
  public final SwitcherX swAutoSwitch;

  /**
   * The fields from here come in six slots: afternoon, morning and night, each with In and Out.
   * Each slot has the same six views: Title, Start, Center, End, LeftBackground and
   * RightBackground.
   */
  @NonNull
  public final TextView tvAfternoonInCenter;

  @NonNull
  public final TextView tvAfternoonInEnd;

  /**
   * Despite the tv prefix this is an ImageView, while the matching RightBackground field is a
   * TextView. Text calls such as setText are therefore not available on it.
   */
  @NonNull
  public final ImageView tvAfternoonInLeftBackground;

  @NonNull
  public final TextView tvAfternoonInRightBackground;

  @NonNull
  public final TextView tvAfternoonInStart;

  @NonNull
  public final TextView tvAfternoonInTitle;

  @NonNull
  public final TextView tvAfternoonOutCenter;

  @NonNull
  public final TextView tvAfternoonOutEnd;

  @NonNull
  public final ImageView tvAfternoonOutLeftBackground;

  @NonNull
  public final TextView tvAfternoonOutRightBackground;

  @NonNull
  public final TextView tvAfternoonOutStart;

  @NonNull
  public final TextView tvAfternoonOutTitle;

  @NonNull
  public final TextView tvAttendanceType;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvMorningInCenter;

  @NonNull
  public final TextView tvMorningInEnd;

  @NonNull
  public final ImageView tvMorningInLeftBackground;

  @NonNull
  public final TextView tvMorningInRightBackground;

  @NonNull
  public final TextView tvMorningInStart;

  @NonNull
  public final TextView tvMorningInTitle;

  @NonNull
  public final TextView tvMorningOutCenter;

  @NonNull
  public final TextView tvMorningOutEnd;

  @NonNull
  public final ImageView tvMorningOutLeftBackground;

  @NonNull
  public final TextView tvMorningOutRightBackground;

  @NonNull
  public final TextView tvMorningOutStart;

  @NonNull
  public final TextView tvMorningOutTitle;

  @NonNull
  public final TextView tvNightInCenter;

  @NonNull
  public final TextView tvNightInEnd;

  @NonNull
  public final ImageView tvNightInLeftBackground;

  @NonNull
  public final TextView tvNightInRightBackground;

  @NonNull
  public final TextView tvNightInStart;

  @NonNull
  public final TextView tvNightInTitle;

  @NonNull
  public final TextView tvNightOutCenter;

  @NonNull
  public final TextView tvNightOutEnd;

  @NonNull
  public final ImageView tvNightOutLeftBackground;

  @NonNull
  public final TextView tvNightOutRightBackground;

  @NonNull
  public final TextView tvNightOutStart;

  @NonNull
  public final TextView tvNightOutTitle;

  @NonNull
  public final TextView tvOrgType;

  @NonNull
  public final TextView tvStartEndDate;

  @NonNull
  public final TextView tvStudentType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWeek;

  /**
   * A LinearLayout found by id like the other views. It is a child of the tree, not the root,
   * which is held separately in rootView.
   */
  @NonNull
  public final LinearLayout vStudentOptions;

  /**
   * Private, so bind is the only way to build an instance. It copies each argument into its field
   * and checks nothing itself, relying on bind to pass only non-null views. Adding a view means
   * adding a field, a parameter here, an assignment, a lookup in bind and an argument at the
   * construction call, all in matching positions. Most parameters share the TextView type, so a
   * swapped pair would still compile and silently bind the wrong views.
   */
  private ActivityAttendanceSettingTimeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlanName, @NonNull SwitcherX swAutoSwitch,
      @NonNull TextView tvAfternoonInCenter, @NonNull TextView tvAfternoonInEnd,
      @NonNull ImageView tvAfternoonInLeftBackground,
      @NonNull TextView tvAfternoonInRightBackground, @NonNull TextView tvAfternoonInStart,
      @NonNull TextView tvAfternoonInTitle, @NonNull TextView tvAfternoonOutCenter,
      @NonNull TextView tvAfternoonOutEnd, @NonNull ImageView tvAfternoonOutLeftBackground,
      @NonNull TextView tvAfternoonOutRightBackground, @NonNull TextView tvAfternoonOutStart,
      @NonNull TextView tvAfternoonOutTitle, @NonNull TextView tvAttendanceType,
      @NonNull TextView tvDevice, @NonNull TextView tvMorningInCenter,
      @NonNull TextView tvMorningInEnd, @NonNull ImageView tvMorningInLeftBackground,
      @NonNull TextView tvMorningInRightBackground, @NonNull TextView tvMorningInStart,
      @NonNull TextView tvMorningInTitle, @NonNull TextView tvMorningOutCenter,
      @NonNull TextView tvMorningOutEnd, @NonNull ImageView tvMorningOutLeftBackground,
      @NonNull TextView tvMorningOutRightBackground, @NonNull TextView tvMorningOutStart,
      @NonNull TextView tvMorningOutTitle, @NonNull TextView tvNightInCenter,
      @NonNull TextView tvNightInEnd, @NonNull ImageView tvNightInLeftBackground,
      @NonNull TextView tvNightInRightBackground, @NonNull TextView tvNightInStart,
      @NonNull TextView tvNightInTitle, @NonNull TextView tvNightOutCenter,
      @NonNull TextView tvNightOutEnd, @NonNull ImageView tvNightOutLeftBackground,
      @NonNull TextView tvNightOutRightBackground, @NonNull TextView tvNightOutStart,
      @NonNull TextView tvNightOutTitle, @NonNull TextView tvOrgType,
      @NonNull TextView tvStartEndDate, @NonNull TextView tvStudentType, @NonNull TextView tvSubmit,
      @NonNull TextView tvWeek, @NonNull LinearLayout vStudentOptions) {
    this.rootView = rootView;
    this.etPlanName = etPlanName;
    this.swAutoSwitch = swAutoSwitch;
    this.tvAfternoonInCenter = tvAfternoonInCenter;
    this.tvAfternoonInEnd = tvAfternoonInEnd;
    this.tvAfternoonInLeftBackground = tvAfternoonInLeftBackground;
    this.tvAfternoonInRightBackground = tvAfternoonInRightBackground;
    this.tvAfternoonInStart = tvAfternoonInStart;
    this.tvAfternoonInTitle = tvAfternoonInTitle;
    this.tvAfternoonOutCenter = tvAfternoonOutCenter;
    this.tvAfternoonOutEnd = tvAfternoonOutEnd;
    this.tvAfternoonOutLeftBackground = tvAfternoonOutLeftBackground;
    this.tvAfternoonOutRightBackground = tvAfternoonOutRightBackground;
    this.tvAfternoonOutStart = tvAfternoonOutStart;
    this.tvAfternoonOutTitle = tvAfternoonOutTitle;
    this.tvAttendanceType = tvAttendanceType;
    this.tvDevice = tvDevice;
    this.tvMorningInCenter = tvMorningInCenter;
    this.tvMorningInEnd = tvMorningInEnd;
    this.tvMorningInLeftBackground = tvMorningInLeftBackground;
    this.tvMorningInRightBackground = tvMorningInRightBackground;
    this.tvMorningInStart = tvMorningInStart;
    this.tvMorningInTitle = tvMorningInTitle;
    this.tvMorningOutCenter = tvMorningOutCenter;
    this.tvMorningOutEnd = tvMorningOutEnd;
    this.tvMorningOutLeftBackground = tvMorningOutLeftBackground;
    this.tvMorningOutRightBackground = tvMorningOutRightBackground;
    this.tvMorningOutStart = tvMorningOutStart;
    this.tvMorningOutTitle = tvMorningOutTitle;
    this.tvNightInCenter = tvNightInCenter;
    this.tvNightInEnd = tvNightInEnd;
    this.tvNightInLeftBackground = tvNightInLeftBackground;
    this.tvNightInRightBackground = tvNightInRightBackground;
    this.tvNightInStart = tvNightInStart;
    this.tvNightInTitle = tvNightInTitle;
    this.tvNightOutCenter = tvNightOutCenter;
    this.tvNightOutEnd = tvNightOutEnd;
    this.tvNightOutLeftBackground = tvNightOutLeftBackground;
    this.tvNightOutRightBackground = tvNightOutRightBackground;
    this.tvNightOutStart = tvNightOutStart;
    this.tvNightOutTitle = tvNightOutTitle;
    this.tvOrgType = tvOrgType;
    this.tvStartEndDate = tvStartEndDate;
    this.tvStudentType = tvStudentType;
    this.tvSubmit = tvSubmit;
    this.tvWeek = tvWeek;
    this.vStudentOptions = vStudentOptions;
  }

  /**
   * Implements ViewBinding with the return type narrowed to LinearLayout. This holds because bind
   * casts the root to LinearLayout before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater creates no LayoutParams for the root, so its layout size attributes apply only
   * once the caller adds it to a parent, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAttendanceSettingTimeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceSettingTimeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams of the parent's type for the
    // root, but attaching is always false here. Inflating with attach set to true would return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_attendance_setting_time_details, parent, false);
    // Attaching is done by hand afterwards, so attachToParent set to true requires a non-null
    // parent. With the one-argument overload this branch is never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true, the root is already in the parent by the time bind runs,
    // including when bind throws.
    return bind(root);
  }

  /**
   * Can also be called directly with a root the caller inflated. Each child is found with
   * ViewBindings.findChildViewById, which searches the views below rootView. The lookups run in a
   * fixed order, so when several views are absent, the first one in this order is the one
   * reported.
   */
  @NonNull
  public static ActivityAttendanceSettingTimeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labeled block replaces 46 separate throws. Any failed lookup breaks out to the single
    // throw after the block, and the block cannot fall through because it ends with a return.
    missingId: {
      // Trace: if only tv_afternoon_in_end is absent, et_plan_name, sw_auto_switch and
      // tv_afternoon_in_center are found. The fourth lookup returns null and the break leaves id
      // equal to R.id.tv_afternoon_in_end. The remaining 42 ids are never searched.
      id = R.id.et_plan_name;
      EditText etPlanName = ViewBindings.findChildViewById(rootView, id);
      if (etPlanName == null) {
        break missingId;
      }

      id = R.id.sw_auto_switch;
      SwitcherX swAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swAutoSwitch == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_in_center;
      TextView tvAfternoonInCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonInCenter == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_in_end;
      TextView tvAfternoonInEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonInEnd == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_in_left_background;
      // The cast to ImageView happens on assignment, so a view with this id but a different type
      // throws ClassCastException here instead of breaking out.
      ImageView tvAfternoonInLeftBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonInLeftBackground == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_in_right_background;
      TextView tvAfternoonInRightBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonInRightBackground == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_in_start;
      TextView tvAfternoonInStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonInStart == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_in_title;
      TextView tvAfternoonInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonInTitle == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_out_center;
      TextView tvAfternoonOutCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonOutCenter == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_out_end;
      TextView tvAfternoonOutEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonOutEnd == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_out_left_background;
      ImageView tvAfternoonOutLeftBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonOutLeftBackground == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_out_right_background;
      TextView tvAfternoonOutRightBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonOutRightBackground == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_out_start;
      TextView tvAfternoonOutStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonOutStart == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_out_title;
      TextView tvAfternoonOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_attendance_type;
      TextView tvAttendanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceType == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the id names, not the order of the slots on
      // screen. That is why the morning views are searched after the afternoon views,
      // tv_attendance_type and tv_device, and it decides which id is reported first.
      id = R.id.tv_morning_in_center;
      TextView tvMorningInCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningInCenter == null) {
        break missingId;
      }

      id = R.id.tv_morning_in_end;
      TextView tvMorningInEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningInEnd == null) {
        break missingId;
      }

      id = R.id.tv_morning_in_left_background;
      ImageView tvMorningInLeftBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningInLeftBackground == null) {
        break missingId;
      }

      id = R.id.tv_morning_in_right_background;
      TextView tvMorningInRightBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningInRightBackground == null) {
        break missingId;
      }

      id = R.id.tv_morning_in_start;
      TextView tvMorningInStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningInStart == null) {
        break missingId;
      }

      id = R.id.tv_morning_in_title;
      TextView tvMorningInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningInTitle == null) {
        break missingId;
      }

      id = R.id.tv_morning_out_center;
      TextView tvMorningOutCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningOutCenter == null) {
        break missingId;
      }

      id = R.id.tv_morning_out_end;
      TextView tvMorningOutEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningOutEnd == null) {
        break missingId;
      }

      id = R.id.tv_morning_out_left_background;
      ImageView tvMorningOutLeftBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningOutLeftBackground == null) {
        break missingId;
      }

      id = R.id.tv_morning_out_right_background;
      TextView tvMorningOutRightBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningOutRightBackground == null) {
        break missingId;
      }

      id = R.id.tv_morning_out_start;
      TextView tvMorningOutStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningOutStart == null) {
        break missingId;
      }

      id = R.id.tv_morning_out_title;
      TextView tvMorningOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_night_in_center;
      TextView tvNightInCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNightInCenter == null) {
        break missingId;
      }

      id = R.id.tv_night_in_end;
      TextView tvNightInEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNightInEnd == null) {
        break missingId;
      }

      id = R.id.tv_night_in_left_background;
      ImageView tvNightInLeftBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvNightInLeftBackground == null) {
        break missingId;
      }

      id = R.id.tv_night_in_right_background;
      TextView tvNightInRightBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvNightInRightBackground == null) {
        break missingId;
      }

      id = R.id.tv_night_in_start;
      TextView tvNightInStart = ViewBindings.findChildViewById(rootView, id);
      if (tvNightInStart == null) {
        break missingId;
      }

      id = R.id.tv_night_in_title;
      TextView tvNightInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNightInTitle == null) {
        break missingId;
      }

      id = R.id.tv_night_out_center;
      TextView tvNightOutCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNightOutCenter == null) {
        break missingId;
      }

      id = R.id.tv_night_out_end;
      TextView tvNightOutEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNightOutEnd == null) {
        break missingId;
      }

      id = R.id.tv_night_out_left_background;
      ImageView tvNightOutLeftBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvNightOutLeftBackground == null) {
        break missingId;
      }

      id = R.id.tv_night_out_right_background;
      TextView tvNightOutRightBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvNightOutRightBackground == null) {
        break missingId;
      }

      id = R.id.tv_night_out_start;
      TextView tvNightOutStart = ViewBindings.findChildViewById(rootView, id);
      if (tvNightOutStart == null) {
        break missingId;
      }

      id = R.id.tv_night_out_title;
      TextView tvNightOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNightOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_type;
      TextView tvOrgType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgType == null) {
        break missingId;
      }

      id = R.id.tv_start_end_date;
      TextView tvStartEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndDate == null) {
        break missingId;
      }

      id = R.id.tv_student_type;
      TextView tvStudentType = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.v_student_options;
      LinearLayout vStudentOptions = ViewBindings.findChildViewById(rootView, id);
      if (vStudentOptions == null) {
        break missingId;
      }

      // Reached only when all 46 views were found. The cast of rootView to LinearLayout is not
      // checked beforehand, so a root of another type passes every lookup and then fails here with
      // ClassCastException.
      return new ActivityAttendanceSettingTimeDetailsBinding((LinearLayout) rootView, etPlanName,
          swAutoSwitch, tvAfternoonInCenter, tvAfternoonInEnd, tvAfternoonInLeftBackground,
          tvAfternoonInRightBackground, tvAfternoonInStart, tvAfternoonInTitle,
          tvAfternoonOutCenter, tvAfternoonOutEnd, tvAfternoonOutLeftBackground,
          tvAfternoonOutRightBackground, tvAfternoonOutStart, tvAfternoonOutTitle,
          tvAttendanceType, tvDevice, tvMorningInCenter, tvMorningInEnd,
          tvMorningInLeftBackground, tvMorningInRightBackground, tvMorningInStart,
          tvMorningInTitle, tvMorningOutCenter, tvMorningOutEnd, tvMorningOutLeftBackground,
          tvMorningOutRightBackground, tvMorningOutStart, tvMorningOutTitle, tvNightInCenter,
          tvNightInEnd, tvNightInLeftBackground, tvNightInRightBackground, tvNightInStart,
          tvNightInTitle, tvNightOutCenter, tvNightOutEnd, tvNightOutLeftBackground,
          tvNightOutRightBackground, tvNightOutStart, tvNightOutTitle, tvOrgType, tvStartEndDate,
          tvStudentType, tvSubmit, tvWeek, vStudentOptions);
    }
    // id still holds the value assigned just before the failing lookup, since every break directly
    // follows its own assignment with nothing in between. getResourceName turns that int into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming the resource, for example
    // "Missing required view with ID: com.lorrovex.hzn:id/tv_week".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
