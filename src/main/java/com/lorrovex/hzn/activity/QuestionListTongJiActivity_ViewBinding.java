/*
 * Binds QuestionListTongJiActivity's three RadioButtons, their RadioGroup and a RecyclerView by
 * id, and nulls them on unbind; each lookup throws if the id is absent or the view has a different
 * type.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class QuestionListTongJiActivity_ViewBinding implements Unbinder {
  private QuestionListTongJiActivity target;

  public QuestionListTongJiActivity_ViewBinding(QuestionListTongJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionListTongJiActivity_ViewBinding(QuestionListTongJiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts, so a layout that changes r1 to another widget
    // type fails here with the field name in the message.
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", RadioButton.class);
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RadioButton.class);
    target.r3 = Utils.findRequiredViewAsType(source, R.id.r3, "field 'r3'", RadioButton.class);
    target.ra = Utils.findRequiredViewAsType(source, R.id.ra, "field 'ra'", RadioGroup.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionListTongJiActivity target = this.target;
    // Guards against a second unbind; the target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.r1 = null;
    target.r2 = null;
    target.r3 = null;
    target.ra = null;
    target.recy = null;
  }
}
