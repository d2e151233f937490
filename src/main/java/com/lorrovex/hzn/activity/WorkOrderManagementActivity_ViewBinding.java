/*
 * Connects WorkOrderManagementActivity's radio group, list, empty-state view and one tappable text
 * to their fields. Only that text gets a listener, and it calls a no-argument onViewClicked, so
 * the handler never learns which view was tapped. Unbind nulls the fields, then detaches the one
 * listener through the view kept in swiTextView.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class WorkOrderManagementActivity_ViewBinding implements Unbinder {
  private WorkOrderManagementActivity target;

  private View swiTextView;

  /**
   * Searches the activity's decor view, so call it after the content view is set.
   */
  public WorkOrderManagementActivity_ViewBinding(WorkOrderManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkOrderManagementActivity_ViewBinding(final WorkOrderManagementActivity target, View source) {
    this.target = target;

    View view;
    target.radioAll = Utils.findRequiredViewAsType(source, R.id.radio_all, "field 'radioAll'", RadioButton.class);
    target.radioOpen = Utils.findRequiredViewAsType(source, R.id.radio_open, "field 'radioOpen'", RadioButton.class);
    target.radioClose = Utils.findRequiredViewAsType(source, R.id.radio_close, "field 'radioClose'", RadioButton.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.swi_text, "field 'swiText' and method 'onViewClicked'");
    target.swiText = Utils.castView(view, R.id.swi_text, "field 'swiText'", TextView.class);
    swiTextView = view;
    // The handler takes no View because only this one view routes to it. The debounce keeps a fast
    // double tap from calling it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.nocontent = Utils.findRequiredViewAsType(source, R.id.nocontent, "field 'nocontent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Works only once, since the cleared target makes a second call throw.
    WorkOrderManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioAll = null;
    target.radioOpen = null;
    target.radioClose = null;
    target.radio = null;
    target.swiText = null;
    target.recy = null;
    target.nocontent = null;

    swiTextView.setOnClickListener(null);
    swiTextView = null;
  }
}
