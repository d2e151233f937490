/*
 * Binds the single RecyclerView of OrderTypeListActivity into its recy field, with no click
 * handling. unbind nulls that field and throws if it is called twice.
 */
package com.lorrovex.hzn.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class OrderTypeListActivity_ViewBinding implements Unbinder {
  private OrderTypeListActivity target;

  public OrderTypeListActivity_ViewBinding(OrderTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTypeListActivity_ViewBinding(OrderTypeListActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if no RecyclerView with id recy exists under the root.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderTypeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
  }
}
