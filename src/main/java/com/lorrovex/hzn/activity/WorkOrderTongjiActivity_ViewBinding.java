/*
 * Connects WorkOrderTongjiActivity's three radio buttons, their group, a RecyclerView and an
 * empty-state layout to fields. No view gets a click listener here, so the class keeps no extra
 * view references. Unbind only nulls the target's fields, after the once-only check on the target.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class WorkOrderTongjiActivity_ViewBinding implements Unbinder {
  private WorkOrderTongjiActivity target;

  public WorkOrderTongjiActivity_ViewBinding(WorkOrderTongjiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so an id missing from the layout, or one with another widget type,
   * throws during construction.
   */
  public WorkOrderTongjiActivity_ViewBinding(WorkOrderTongjiActivity target, View source) {
    this.target = target;

    target.radioAll = Utils.findRequiredViewAsType(source, R.id.radio_all, "field 'radioAll'", RadioButton.class);
    target.radioOpen = Utils.findRequiredViewAsType(source, R.id.radio_open, "field 'radioOpen'", RadioButton.class);
    target.radioClose = Utils.findRequiredViewAsType(source, R.id.radio_close, "field 'radioClose'", RadioButton.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.nocotent = Utils.findRequiredViewAsType(source, R.id.nocotent, "field 'nocotent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields so a repeated call is rejected.
    WorkOrderTongjiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioAll = null;
    target.radioOpen = null;
    target.radioClose = null;
    target.radio = null;
    target.recy = null;
    target.nocotent = null;
  }
}
