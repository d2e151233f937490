/*
 * Finds the RecyclerView with id recy in AddQuestionItemActivity's window, or in a given source
 * view, and stores it in the activity's recy field. unbind nulls that field and throws if it is
 * called a second time.
 */
package com.lorrovex.hzn.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class AddQuestionItemActivity_ViewBinding implements Unbinder {
  private AddQuestionItemActivity target;

  @UiThread
  public AddQuestionItemActivity_ViewBinding(AddQuestionItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQuestionItemActivity_ViewBinding(AddQuestionItemActivity target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddQuestionItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
  }
}
