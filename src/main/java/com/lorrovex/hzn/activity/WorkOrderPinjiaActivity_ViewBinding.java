/*
 * Connects WorkOrderPinjiaActivity's rating bar, text input, two radio buttons and their group,
 * and a submit text to fields. Only the submit text is clickable. It calls a no-argument
 * onViewClicked, so that handler reads the other bound views itself rather than receiving a view.
 * Unbind clears all six fields and the single listener.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class WorkOrderPinjiaActivity_ViewBinding implements Unbinder {
  private WorkOrderPinjiaActivity target;

  private View workorderPinjiaCommitView;

  public WorkOrderPinjiaActivity_ViewBinding(WorkOrderPinjiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkOrderPinjiaActivity_ViewBinding(final WorkOrderPinjiaActivity target, View source) {
    this.target = target;

    View view;
    target.workorderPinjiaBar = Utils.findRequiredViewAsType(source, R.id.workorder_pinjia_bar, "field 'workorderPinjiaBar'", RatingBar.class);
    target.workorderPinjiaEdit = Utils.findRequiredViewAsType(source, R.id.workorder_pinjia_edit, "field 'workorderPinjiaEdit'", EditText.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", RadioButton.class);
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RadioButton.class);
    target.workorderPinjiaRa = Utils.findRequiredViewAsType(source, R.id.workorder_pinjia_ra, "field 'workorderPinjiaRa'", RadioGroup.class);
    // Fetched as a plain View so the same instance can be cast for the field and also given the
    // listener below.
    view = Utils.findRequiredView(source, R.id.workorder_pinjia_commit, "field 'workorderPinjiaCommit' and method 'onViewClicked'");
    target.workorderPinjiaCommit = Utils.castView(view, R.id.workorder_pinjia_commit, "field 'workorderPinjiaCommit'", TextView.class);
    workorderPinjiaCommitView = view;
    // The debounce drops a second tap that comes right after the first, which keeps one submit
    // from turning into two calls to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so the method throws rather than clearing twice.
    WorkOrderPinjiaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workorderPinjiaBar = null;
    target.workorderPinjiaEdit = null;
    target.r1 = null;
    target.r2 = null;
    target.workorderPinjiaRa = null;
    target.workorderPinjiaCommit = null;

    workorderPinjiaCommitView.setOnClickListener(null);
    workorderPinjiaCommitView = null;
  }
}
