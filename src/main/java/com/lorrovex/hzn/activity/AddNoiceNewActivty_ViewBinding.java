/*
 * Looks up six views by id and assigns them to AddNoiceNewActivty's fields, with no click
 * listeners, and clears those fields again in unbind().
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.MyRichView;

public class AddNoiceNewActivty_ViewBinding implements Unbinder {
  private AddNoiceNewActivty target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public AddNoiceNewActivty_ViewBinding(AddNoiceNewActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNoiceNewActivty_ViewBinding(AddNoiceNewActivty target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // type. No field is ever left null after construction.
    target.myrich = Utils.findRequiredViewAsType(source, R.id.myrich, "field 'myrich'", MyRichView.class);
    target.deviceCheck = Utils.findRequiredViewAsType(source, R.id.device_check, "field 'deviceCheck'", CheckBox.class);
    target.deviceList = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'deviceList'", TextView.class);
    target.deviceTime = Utils.findRequiredViewAsType(source, R.id.device_time, "field 'deviceTime'", TextView.class);
    target.deviceCommit = Utils.findRequiredViewAsType(source, R.id.device_commit, "field 'deviceCommit'", TextView.class);
    target.deviceLine = Utils.findRequiredViewAsType(source, R.id.device_line, "field 'deviceLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddNoiceNewActivty target = this.target;
    // A second unbind() on the same instance throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // There are no listeners to remove, so unbinding only clears the activity's six fields.
    target.myrich = null;
    target.deviceCheck = null;
    target.deviceList = null;
    target.deviceTime = null;
    target.deviceCommit = null;
    target.deviceLine = null;
  }
}
