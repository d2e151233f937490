/*
 * Binds the single RecyclerView field recy of ChoiceLiveRoomActivity, from either the window's
 * decor view or a given root, with no click handling. unbind() nulls the field and throws if
 * called a second time.
 */
package com.lorrovex.hzn.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class ChoiceLiveRoomActivity_ViewBinding implements Unbinder {
  private ChoiceLiveRoomActivity target;

  public ChoiceLiveRoomActivity_ViewBinding(ChoiceLiveRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceLiveRoomActivity_ViewBinding(ChoiceLiveRoomActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if recy is absent or is not a RecyclerView.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoiceLiveRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
  }
}
