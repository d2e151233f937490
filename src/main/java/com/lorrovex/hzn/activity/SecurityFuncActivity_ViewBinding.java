/*
 * Butter Knife binder for SecurityFuncActivity: it finds the required RecyclerView with id recy,
 * in the window's decor view when only the activity is given, and assigns it to the activity's
 * field; unbind clears that field and the held target.
 */
package com.lorrovex.hzn.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class SecurityFuncActivity_ViewBinding implements Unbinder {
  private SecurityFuncActivity target;

  @UiThread
  public SecurityFuncActivity_ViewBinding(SecurityFuncActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityFuncActivity_ViewBinding(SecurityFuncActivity target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityFuncActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
  }
}
