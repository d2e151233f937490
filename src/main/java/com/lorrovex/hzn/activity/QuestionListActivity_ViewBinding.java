/*
 * Binds QuestionListActivity's RecyclerView, type-name TextView and LinearLayout by id from a root
 * view, and clears those three fields on unbind; no click listeners are attached.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class QuestionListActivity_ViewBinding implements Unbinder {
  private QuestionListActivity target;

  /**
   * Searches the window's decor view, so the activity must have set its content before this runs.
   */
  public QuestionListActivity_ViewBinding(QuestionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionListActivity_ViewBinding(QuestionListActivity target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.choiceTypeName = Utils.findRequiredViewAsType(source, R.id.choice_type_name, "field 'choiceTypeName'", TextView.class);
    target.choiceTypeLine = Utils.findRequiredViewAsType(source, R.id.choice_type_line, "field 'choiceTypeLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuestionListActivity target = this.target;
    // Clearing twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.choiceTypeName = null;
    target.choiceTypeLine = null;
  }
}
