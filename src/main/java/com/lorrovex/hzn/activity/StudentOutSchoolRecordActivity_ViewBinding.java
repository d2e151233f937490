/*
 * Binds a StudentOutSchoolRecordActivity to its layout. A message chooser, a list and a commit
 * button are looked up by id and stored in the activity's fields, and clicks on the chooser and on
 * the button both go to the activity's onClick. unbind clears the fields and the two listeners,
 * and it can run only once.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class StudentOutSchoolRecordActivity_ViewBinding implements Unbinder {
  private StudentOutSchoolRecordActivity target;

  private View choiceMessageView;

  private View commitView;

  public StudentOutSchoolRecordActivity_ViewBinding(StudentOutSchoolRecordActivity target) {
    // Uses the window's decor view, so the content view must already be set or the first lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public StudentOutSchoolRecordActivity_ViewBinding(final StudentOutSchoolRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is cast for the field and also kept in choiceMessageView, so its listener can be
    // removed after the activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.choice_message, "field 'choiceMessage' and method 'onClick'");
    target.choiceMessage = Utils.castView(view, R.id.choice_message, "field 'choiceMessage'", TextView.class);
    choiceMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudentOutSchoolRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choiceMessage = null;
    target.recy = null;
    target.commit = null;

    // The anonymous listeners hold the activity, so they are removed through the views kept here.
    choiceMessageView.setOnClickListener(null);
    choiceMessageView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
