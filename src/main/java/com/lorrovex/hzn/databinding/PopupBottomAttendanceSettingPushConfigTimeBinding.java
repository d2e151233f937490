/*
 * Holds typed references to the views of the popup_bottom_attendance_setting_push_config_time
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind. bind looks up sixteen
 * child views by id in a fixed order, then either passes them all to the private constructor or
 * throws on the first one that is absent. As a result, any instance that exists has every field
 * set. Callers use getRoot to place the whole layout, and the public fields to reach the delete
 * image, the three radio groups with their six radio buttons, the three LinearLayout containers
 * and the cancel, confirm and time texts.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lorrovex.hzn.R;

public final class PopupBottomAttendanceSettingPushConfigTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MaterialRadioButton rbBeLate;

  @NonNull
  public final MaterialRadioButton rbDormNotArrive;

  @NonNull
  public final MaterialRadioButton rbDormNotLeave;

  @NonNull
  public final MaterialRadioButton rbLeaveEarly;

  @NonNull
  public final MaterialRadioButton rbSchoolGateNotArrive;

  @NonNull
  public final MaterialRadioButton rbSchoolGateNotLeave;

  @NonNull
  public final RadioGroup rgBeLate;

  @NonNull
  public final RadioGroup rgDorm;

  @NonNull
  public final RadioGroup rgSchoolGate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout vBeLate;

  @NonNull
  public final LinearLayout vDorm;

  @NonNull
  public final LinearLayout vSchoolGate;

  /**
   * Private, so bind is the only way to create an instance; the views are stored without checks
   * because bind has already rejected every null.
   */
  private PopupBottomAttendanceSettingPushConfigTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull MaterialRadioButton rbBeLate,
      @NonNull MaterialRadioButton rbDormNotArrive, @NonNull MaterialRadioButton rbDormNotLeave,
      @NonNull MaterialRadioButton rbLeaveEarly, @NonNull MaterialRadioButton rbSchoolGateNotArrive,
      @NonNull MaterialRadioButton rbSchoolGateNotLeave, @NonNull RadioGroup rgBeLate,
      @NonNull RadioGroup rgDorm, @NonNull RadioGroup rgSchoolGate, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTime, @NonNull LinearLayout vBeLate,
      @NonNull LinearLayout vDorm, @NonNull LinearLayout vSchoolGate) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rbBeLate = rbBeLate;
    this.rbDormNotArrive = rbDormNotArrive;
    this.rbDormNotLeave = rbDormNotLeave;
    this.rbLeaveEarly = rbLeaveEarly;
    this.rbSchoolGateNotArrive = rbSchoolGateNotArrive;
    this.rbSchoolGateNotLeave = rbSchoolGateNotLeave;
    this.rgBeLate = rgBeLate;
    this.rgDorm = rgDorm;
    this.rgSchoolGate = rgSchoolGate;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
    this.vBeLate = vBeLate;
    this.vDorm = vDorm;
    this.vSchoolGate = vSchoolGate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent, LayoutInflater
   * drops the root's XML layout parameters, so the caller must supply them when adding the root
   * somewhere.
   */
  @NonNull
  public static PopupBottomAttendanceSettingPushConfigTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomAttendanceSettingPushConfigTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent only
    // supplies layout parameters, and inflate keeps returning the inflated root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.popup_bottom_attendance_setting_push_config_time, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomAttendanceSettingPushConfigTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving the block by break means a lookup failed, since the only other exit is the return;
    // id then still holds the failed id. Example: if both rb_dorm_not_leave and tv_time are
    // absent, the block is left with id = R.id.rb_dorm_not_leave, because the lookups run in the
    // order written and tv_time is never reached.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rb_be_late;
      MaterialRadioButton rbBeLate = ViewBindings.findChildViewById(rootView, id);
      if (rbBeLate == null) {
        break missingId;
      }

      id = R.id.rb_dorm_not_arrive;
      MaterialRadioButton rbDormNotArrive = ViewBindings.findChildViewById(rootView, id);
      if (rbDormNotArrive == null) {
        break missingId;
      }

      id = R.id.rb_dorm_not_leave;
      MaterialRadioButton rbDormNotLeave = ViewBindings.findChildViewById(rootView, id);
      if (rbDormNotLeave == null) {
        break missingId;
      }

      id = R.id.rb_leave_early;
      MaterialRadioButton rbLeaveEarly = ViewBindings.findChildViewById(rootView, id);
      if (rbLeaveEarly == null) {
        break missingId;
      }

      id = R.id.rb_school_gate_not_arrive;
      MaterialRadioButton rbSchoolGateNotArrive = ViewBindings.findChildViewById(rootView, id);
      if (rbSchoolGateNotArrive == null) {
        break missingId;
      }

      id = R.id.rb_school_gate_not_leave;
      MaterialRadioButton rbSchoolGateNotLeave = ViewBindings.findChildViewById(rootView, id);
      if (rbSchoolGateNotLeave == null) {
        break missingId;
      }

      id = R.id.rg_be_late;
      RadioGroup rgBeLate = ViewBindings.findChildViewById(rootView, id);
      if (rgBeLate == null) {
        break missingId;
      }

      id = R.id.rg_dorm;
      RadioGroup rgDorm = ViewBindings.findChildViewById(rootView, id);
      if (rgDorm == null) {
        break missingId;
      }

      id = R.id.rg_school_gate;
      RadioGroup rgSchoolGate = ViewBindings.findChildViewById(rootView, id);
      if (rgSchoolGate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_be_late;
      LinearLayout vBeLate = ViewBindings.findChildViewById(rootView, id);
      if (vBeLate == null) {
        break missingId;
      }

      id = R.id.v_dorm;
      LinearLayout vDorm = ViewBindings.findChildViewById(rootView, id);
      if (vDorm == null) {
        break missingId;
      }

      id = R.id.v_school_gate;
      LinearLayout vSchoolGate = ViewBindings.findChildViewById(rootView, id);
      if (vSchoolGate == null) {
        break missingId;
      }

      // Even when all sixteen views are found, this cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new PopupBottomAttendanceSettingPushConfigTimeBinding((LinearLayout) rootView, ivDelete,
          rbBeLate, rbDormNotArrive, rbDormNotLeave, rbLeaveEarly, rbSchoolGateNotArrive,
          rbSchoolGateNotLeave, rgBeLate, rgDorm, rgSchoolGate, tvCancel, tvConfirm, tvTime,
          vBeLate, vDorm, vSchoolGate);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the missing view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, for example a form ending in id/tv_time, which pinpoints
    // which view the bound layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
