/*
 * Binds TypeEditActivity's edit field, commit button, four choice texts and the choice container
 * from its layout. All five TextViews send clicks to the single onViewClicked(View) handler, which
 * gets the clicked view to decide what to do. The edit field and the container are only assigned
 * and get no listener. unbind nulls every field and detaches all five listeners, and throws if it
 * is called after the bindings are already cleared.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class TypeEditActivity_ViewBinding implements Unbinder {
  private TypeEditActivity target;

  private View typeEditCommitView;
  private View typeEditChocie1View;
  private View typeEditChocie2View;
  private View typeEditChocie3View;
  private View typeEditChocie4View;

  public TypeEditActivity_ViewBinding(TypeEditActivity target) {
    // Searches the window's decor view, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public TypeEditActivity_ViewBinding(final TypeEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not an EditText.
    target.typeEditEdit = Utils.findRequiredViewAsType(source, R.id.type_edit_edit, "field 'typeEditEdit'", EditText.class);
    // Each clickable view is looked up once, cast into its field, and stored in a private field so
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.type_edit_commit, "field 'typeEditCommit' and method 'onViewClicked'");
    target.typeEditCommit = Utils.castView(view, R.id.type_edit_commit, "field 'typeEditCommit'", TextView.class);
    typeEditCommitView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four choice views follow the same pattern as the commit button and share its handler, so
    // onViewClicked must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.type_edit_chocie_1, "field 'typeEditChocie1' and method 'onViewClicked'");
    target.typeEditChocie1 = Utils.castView(view, R.id.type_edit_chocie_1, "field 'typeEditChocie1'", TextView.class);
    typeEditChocie1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_edit_chocie_2, "field 'typeEditChocie2' and method 'onViewClicked'");
    target.typeEditChocie2 = Utils.castView(view, R.id.type_edit_chocie_2, "field 'typeEditChocie2'", TextView.class);
    typeEditChocie2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_edit_chocie_3, "field 'typeEditChocie3' and method 'onViewClicked'");
    target.typeEditChocie3 = Utils.castView(view, R.id.type_edit_chocie_3, "field 'typeEditChocie3'", TextView.class);
    typeEditChocie3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_edit_chocie_4, "field 'typeEditChocie4' and method 'onViewClicked'");
    target.typeEditChocie4 = Utils.castView(view, R.id.type_edit_chocie_4, "field 'typeEditChocie4'", TextView.class);
    typeEditChocie4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is bound without a listener, so it has no entry in the click cleanup below.
    target.typeEditChocieLine = Utils.findRequiredViewAsType(source, R.id.type_edit_chocie_line, "field 'typeEditChocieLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TypeEditActivity target = this.target;
    // target is cleared before the fields, so a later call throws rather than touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field, clickable or not, is set back to null.
    target.typeEditEdit = null;
    target.typeEditCommit = null;
    target.typeEditChocie1 = null;
    target.typeEditChocie2 = null;
    target.typeEditChocie3 = null;
    target.typeEditChocie4 = null;
    target.typeEditChocieLine = null;

    // Detaching each listener drops the reference that each handler holds to the activity.
    typeEditCommitView.setOnClickListener(null);
    typeEditCommitView = null;
    typeEditChocie1View.setOnClickListener(null);
    typeEditChocie1View = null;
    typeEditChocie2View.setOnClickListener(null);
    typeEditChocie2View = null;
    typeEditChocie3View.setOnClickListener(null);
    typeEditChocie3View = null;
    typeEditChocie4View.setOnClickListener(null);
    typeEditChocie4View = null;
  }
}
