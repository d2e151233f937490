/*
 * Binds a StudentQinqinListActivity to its layout. An empty-state LinearLayout, a RecyclerView and
 * an add button are stored in the activity's fields, and a click on the button calls
 * onViewClicked. unbind clears the fields and the listener, and it throws if run twice.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class StudentQinqinListActivity_ViewBinding implements Unbinder {
  private StudentQinqinListActivity target;

  private View studentQinqinAddView;

  public StudentQinqinListActivity_ViewBinding(StudentQinqinListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentQinqinListActivity_ViewBinding(final StudentQinqinListActivity target, View source) {
    this.target = target;

    View view;
    target.nocotent = Utils.findRequiredViewAsType(source, R.id.nocotent, "field 'nocotent'", LinearLayout.class);
    target.studentQinqinRecy = Utils.findRequiredViewAsType(source, R.id.student_qinqin_recy, "field 'studentQinqinRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.student_qinqin_add, "field 'studentQinqinAdd' and method 'onViewClicked'");
    target.studentQinqinAdd = Utils.castView(view, R.id.student_qinqin_add, "field 'studentQinqinAdd'", TextView.class);
    studentQinqinAddView = view;
    // onViewClicked takes no argument here, so the clicked view is dropped; only this one view
    // feeds the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StudentQinqinListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nocotent = null;
    target.studentQinqinRecy = null;
    target.studentQinqinAdd = null;

    // Removing the listener drops the view's hold on the activity captured by the anonymous
    // listener.
    studentQinqinAddView.setOnClickListener(null);
    studentQinqinAddView = null;
  }
}
