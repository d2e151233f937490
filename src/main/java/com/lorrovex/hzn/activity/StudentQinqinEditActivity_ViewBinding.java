/*
 * Binds a StudentQinqinEditActivity to its layout, pairing three text views with three clickable
 * LinearLayout rows. The constructor stores all six in the activity's fields and sends a click on
 * any row to onViewClicked with the clicked row, so that method must branch on the view's id.
 * unbind reverses the setup once, and a second call throws.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class StudentQinqinEditActivity_ViewBinding implements Unbinder {
  private StudentQinqinEditActivity target;

  private View qinqinEditNameLineView;

  private View qinqinEditGuanxiLineView;

  private View qinqinEditTelLineView;

  public StudentQinqinEditActivity_ViewBinding(StudentQinqinEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentQinqinEditActivity_ViewBinding(final StudentQinqinEditActivity target, View source) {
    this.target = target;

    View view;
    // Text views are found directly as their type. Each row is first fetched as a plain View so
    // the same object can be cast for the field, kept here and given a listener.
    target.qinqinEditName = Utils.findRequiredViewAsType(source, R.id.qinqin_edit_name, "field 'qinqinEditName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qinqin_edit_name_line, "field 'qinqinEditNameLine' and method 'onViewClicked'");
    target.qinqinEditNameLine = Utils.castView(view, R.id.qinqin_edit_name_line, "field 'qinqinEditNameLine'", LinearLayout.class);
    qinqinEditNameLineView = view;
    // The debouncing listener ignores further taps on any such listener until a runnable it posts
    // to the view has run, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qinqinEditTelGuanli = Utils.findRequiredViewAsType(source, R.id.qinqin_edit_tel_guanli, "field 'qinqinEditTelGuanli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qinqin_edit_guanxi_line, "field 'qinqinEditGuanxiLine' and method 'onViewClicked'");
    target.qinqinEditGuanxiLine = Utils.castView(view, R.id.qinqin_edit_guanxi_line, "field 'qinqinEditGuanxiLine'", LinearLayout.class);
    qinqinEditGuanxiLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qinqinEditTel = Utils.findRequiredViewAsType(source, R.id.qinqin_edit_tel, "field 'qinqinEditTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qinqin_edit_tel_line, "field 'qinqinEditTelLine' and method 'onViewClicked'");
    target.qinqinEditTelLine = Utils.castView(view, R.id.qinqin_edit_tel_line, "field 'qinqinEditTelLine'", LinearLayout.class);
    qinqinEditTelLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudentQinqinEditActivity target = this.target;
    // this.target doubles as the bound flag: it is null only after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qinqinEditName = null;
    target.qinqinEditNameLine = null;
    target.qinqinEditTelGuanli = null;
    target.qinqinEditGuanxiLine = null;
    target.qinqinEditTel = null;
    target.qinqinEditTelLine = null;

    // Listeners are cleared through the fields kept here, since the activity's row fields were
    // just nulled.
    qinqinEditNameLineView.setOnClickListener(null);
    qinqinEditNameLineView = null;
    qinqinEditGuanxiLineView.setOnClickListener(null);
    qinqinEditGuanxiLineView = null;
    qinqinEditTelLineView.setOnClickListener(null);
    qinqinEditTelLineView = null;
  }
}
