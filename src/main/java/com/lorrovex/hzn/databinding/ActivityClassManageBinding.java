/*
 * Holds the views of the activity_class_manage layout, under a LinearLayout root. The bound views
 * are a MagicIndicator tab strip, a RecyclerView, two StateLayouts, a TextView and a LinearLayout.
 * Both inflate overloads pass the inflated root to bind. bind looks up the six ids one after
 * another and stops at the first one it cannot find. So an instance exists only when the layout
 * supplied every view, and every public field can be used without a null check.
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

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityClassManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * state and stateRv are two separate StateLayout instances with their own ids. Neither one is
   * the root.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final StateLayout stateRv;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final LinearLayout vSelectTask;

  /**
   * The constructor is private, so bind is the only caller, and each argument has already passed
   * its null check.
   */
  private ActivityClassManageBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator miTab, @NonNull RecyclerView rvMain, @NonNull StateLayout state,
      @NonNull StateLayout stateRv, @NonNull TextView tvTaskName,
      @NonNull LinearLayout vSelectTask) {
    this.rootView = rootView;
    this.miTab = miTab;
    this.rvMain = rvMain;
    this.state = state;
    this.stateRv = stateRv;
    this.tvTaskName = tvTaskName;
    this.vSelectTask = vSelectTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassManageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is inflated detached and without a parent's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.miTab;
      MagicIndicator miTab = ViewBindings.findChildViewById(rootView, id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_rv;
      StateLayout stateRv = ViewBindings.findChildViewById(rootView, id);
      if (stateRv == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.v_select_task;
      LinearLayout vSelectTask = ViewBindings.findChildViewById(rootView, id);
      if (vSelectTask == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned views. The cast then needs the inflated
      // root to be a LinearLayout.
      return new ActivityClassManageBinding((LinearLayout) rootView, miTab, rvMain, state, stateRv,
          tvTaskName, vSelectTask);
    }
    // Example: only v_select_task is missing. The five earlier lookups pass, id ends as
    // R.id.v_select_task, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
