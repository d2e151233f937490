/*
 * Wraps the views of the activity_attendance_setting_auto_be_late_config layout: a LinearLayout
 * root holding two RecyclerViews, a StateLayout, a SwitcherX, two TextViews, a ShadowLayout and
 * two inner LinearLayouts. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up every required child by ID and either returns a binding whose final fields all hold
 * non-null views or throws before any binding exists. Callers read the public fields instead of
 * calling findViewById themselves.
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
import com.lihang.ShadowLayout;

/**
 * A view binding class for the layout {@code @layout/activity_attendance_setting_auto_be_late_config}. It provides direct access
 * to the child views in the corresponding layout with the IDs specified
 * in the views themselves.
 */
public final class ActivityAttendanceSettingAutoBeLateConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, so the layout's top
   * element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReceiveUser;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final SwitcherX swOpenPush;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSwitchText;

  @NonNull
  public final ShadowLayout vExclusionCard;

  @NonNull
  public final LinearLayout vGradle;

  @NonNull
  public final LinearLayout vTimeAdd;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ActivityAttendanceSettingAutoBeLateConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReceiveUser, @NonNull RecyclerView rvTime, @NonNull StateLayout state,
      @NonNull SwitcherX swOpenPush, @NonNull TextView tvSubmit, @NonNull TextView tvSwitchText,
      @NonNull ShadowLayout vExclusionCard, @NonNull LinearLayout vGradle,
      @NonNull LinearLayout vTimeAdd) {
    this.rootView = rootView;
    this.rvReceiveUser = rvReceiveUser;
    this.rvTime = rvTime;
    this.state = state;
    this.swOpenPush = swOpenPush;
    this.tvSubmit = tvSubmit;
    this.tvSwitchText = tvSwitchText;
    this.vExclusionCard = vExclusionCard;
    this.vGradle = vGradle;
    this.vTimeAdd = vTimeAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceSettingAutoBeLateConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams and the view
    // is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceSettingAutoBeLateConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. When a parent is given, it still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_attendance_setting_auto_be_late_config, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceSettingAutoBeLateConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id naming the first view that was not found. For example, if rv_receive_user is found
    // but rv_time is not, id holds R.id.rv_time and the seven later lookups never run.
    missingId: {
      id = R.id.rv_receive_user;
      RecyclerView rvReceiveUser = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiveUser == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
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

      id = R.id.v_exclusion_card;
      ShadowLayout vExclusionCard = ViewBindings.findChildViewById(rootView, id);
      if (vExclusionCard == null) {
        break missingId;
      }

      id = R.id.v_gradle;
      LinearLayout vGradle = ViewBindings.findChildViewById(rootView, id);
      if (vGradle == null) {
        break missingId;
      }

      id = R.id.v_time_add;
      LinearLayout vTimeAdd = ViewBindings.findChildViewById(rootView, id);
      if (vTimeAdd == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ActivityAttendanceSettingAutoBeLateConfigBinding((LinearLayout) rootView,
          rvReceiveUser, rvTime, state, swOpenPush, tvSubmit, tvSwitchText, vExclusionCard, vGradle,
          vTimeAdd);
    }
    // Converts the numeric ID to its package:type/entry resource name, so the exception text says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
