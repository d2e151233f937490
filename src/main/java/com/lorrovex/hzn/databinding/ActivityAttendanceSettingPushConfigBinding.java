/*
 * Binds the activity_attendance_setting_push_config layout: a LinearLayout root with five
 * RecyclerViews, a StateLayout, a SwitcherX, two TextViews and five LinearLayouts. Each
 * RecyclerView name rvX has a matching LinearLayout vX. Both inflate overloads pass the new tree
 * to bind. bind checks fourteen IDs one after another and builds the binding only when every view
 * is present; otherwise it throws naming the first missing ID. Fields are final and public, set
 * once in the private constructor.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybetia.switcher.SwitcherX;
import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

/**
 * A view binding class for the layout {@code @layout/activity_attendance_setting_push_config}. It provides direct access
 * to the child views in the corresponding layout with the IDs specified
 * in the views themselves.
 */
public final class ActivityAttendanceSettingPushConfigBinding implements ViewBinding {
  /**
   * bind casts the root it receives to this type without an ID lookup, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDormTime;

  @NonNull
  public final RecyclerView rvOrg;

  @NonNull
  public final RecyclerView rvPushDepartTime;

  @NonNull
  public final RecyclerView rvReceiveUser;

  @NonNull
  public final RecyclerView rvSchoolGateTime;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final SwitcherX swOpenPush;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSwitchText;

  @NonNull
  public final LinearLayout vDormTime;

  @NonNull
  public final LinearLayout vOrg;

  @NonNull
  public final LinearLayout vPushDepartTime;

  @NonNull
  public final LinearLayout vReceiveUser;

  @NonNull
  public final LinearLayout vSchoolGateTime;

  /**
   * Takes fifteen views already null-checked by bind. Five RecyclerView and six LinearLayout
   * parameters share types, so a reordering here or in the call at the end of bind would still
   * compile while wiring the wrong views.
   */
  private ActivityAttendanceSettingPushConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDormTime, @NonNull RecyclerView rvOrg,
      @NonNull RecyclerView rvPushDepartTime, @NonNull RecyclerView rvReceiveUser,
      @NonNull RecyclerView rvSchoolGateTime, @NonNull StateLayout state,
      @NonNull SwitcherX swOpenPush, @NonNull TextView tvSubmit, @NonNull TextView tvSwitchText,
      @NonNull LinearLayout vDormTime, @NonNull LinearLayout vOrg,
      @NonNull LinearLayout vPushDepartTime, @NonNull LinearLayout vReceiveUser,
      @NonNull LinearLayout vSchoolGateTime) {
    this.rootView = rootView;
    this.rvDormTime = rvDormTime;
    this.rvOrg = rvOrg;
    this.rvPushDepartTime = rvPushDepartTime;
    this.rvReceiveUser = rvReceiveUser;
    this.rvSchoolGateTime = rvSchoolGateTime;
    this.state = state;
    this.swOpenPush = swOpenPush;
    this.tvSubmit = tvSubmit;
    this.tvSwitchText = tvSwitchText;
    this.vDormTime = vDormTime;
    this.vOrg = vOrg;
    this.vPushDepartTime = vPushDepartTime;
    this.vReceiveUser = vReceiveUser;
    this.vSchoolGateTime = vSchoolGateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceSettingPushConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as a null parent with no attaching. The caller is left to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceSettingPushConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. A given parent only contributes LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_attendance_setting_push_config, parent, false);
    // Requires a non-null parent whenever the flag is true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceSettingPushConfigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the ID names, and id is set before each search, so the
    // exception always names the alphabetically first missing view. If both rv_org and v_org are
    // absent, the break happens at rv_org with id equal to R.id.rv_org, and the twelve later
    // lookups are skipped.
    missingId: {
      id = R.id.rv_dorm_time;
      RecyclerView rvDormTime = ViewBindings.findChildViewById(rootView, id);
      if (rvDormTime == null) {
        break missingId;
      }

      id = R.id.rv_org;
      RecyclerView rvOrg = ViewBindings.findChildViewById(rootView, id);
      if (rvOrg == null) {
        break missingId;
      }

      id = R.id.rv_push_depart_time;
      RecyclerView rvPushDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (rvPushDepartTime == null) {
        break missingId;
      }

      id = R.id.rv_receive_user;
      RecyclerView rvReceiveUser = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiveUser == null) {
        break missingId;
      }

      id = R.id.rv_school_gate_time;
      RecyclerView rvSchoolGateTime = ViewBindings.findChildViewById(rootView, id);
      if (rvSchoolGateTime == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.sw_open_push;
      SwitcherX swOpenPush = ViewBindings.findChildViewById(rootView, id);
      if (swOpenPush == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_switch_text;
      TextView tvSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchText == null) {
        break missingId;
      }

      // The five LinearLayouts are looked up last, so a missing one is reported only when every
      // RecyclerView, the StateLayout, the switch and both TextViews were found.
      id = R.id.v_dorm_time;
      LinearLayout vDormTime = ViewBindings.findChildViewById(rootView, id);
      if (vDormTime == null) {
        break missingId;
      }

      id = R.id.v_org;
      LinearLayout vOrg = ViewBindings.findChildViewById(rootView, id);
      if (vOrg == null) {
        break missingId;
      }

      id = R.id.v_push_depart_time;
      LinearLayout vPushDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (vPushDepartTime == null) {
        break missingId;
      }

      id = R.id.v_receive_user;
      LinearLayout vReceiveUser = ViewBindings.findChildViewById(rootView, id);
      if (vReceiveUser == null) {
        break missingId;
      }

      id = R.id.v_school_gate_time;
      LinearLayout vSchoolGateTime = ViewBindings.findChildViewById(rootView, id);
      if (vSchoolGateTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast comes after them, so
      // missing views are reported before a wrong root type.
      return new ActivityAttendanceSettingPushConfigBinding((LinearLayout) rootView, rvDormTime,
          rvOrg, rvPushDepartTime, rvReceiveUser, rvSchoolGateTime, state, swOpenPush, tvSubmit,
          tvSwitchText, vDormTime, vOrg, vPushDepartTime, vReceiveUser, vSchoolGateTime);
    }
    // Reached only through a break. getResourceName turns the stored ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stands for a missing view, so callers never receive a binding with an
    // absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
