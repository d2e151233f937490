/*
 * Connects WriteCarActivity's text input, RecyclerView and an add text to fields, and sends taps
 * on the add text to a no-argument onViewClicked. The constructor keeps that view in writeAddView
 * so unbind can detach its listener after the target's fields are cleared. Unbind works once, and
 * a second call throws.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class WriteCarActivity_ViewBinding implements Unbinder {
  private WriteCarActivity target;

  private View writeAddView;

  public WriteCarActivity_ViewBinding(WriteCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteCarActivity_ViewBinding(final WriteCarActivity target, View source) {
    this.target = target;

    View view;
    target.writeEdit = Utils.findRequiredViewAsType(source, R.id.write_edit, "field 'writeEdit'", EditText.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    // This is the only clickable view. Its handler gets no View argument, so it would have to read
    // writeEdit itself to use the typed text.
    view = Utils.findRequiredView(source, R.id.write_add, "field 'writeAdd' and method 'onViewClicked'");
    target.writeAdd = Utils.castView(view, R.id.write_add, "field 'writeAdd'", TextView.class);
    writeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WriteCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.writeEdit = null;
    target.recy = null;
    target.writeAdd = null;

    // Detaching the listener drops its captured reference to the target activity.
    writeAddView.setOnClickListener(null);
    writeAddView = null;
  }
}
