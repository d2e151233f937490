/*
 * Binds a RecyclerView and one clickable TextView of ChanelLiveActivity to its fields, and sends
 * clicks on that text to the activity's no-argument onViewClicked(). unbind() nulls both fields
 * and removes the listener, and it throws if called twice.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class ChanelLiveActivity_ViewBinding implements Unbinder {
  private ChanelLiveActivity target;

  private View openLiveView;

  /**
   * Looks views up from the window decor view, so the activity's content view must already be set.
   */
  public ChanelLiveActivity_ViewBinding(ChanelLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChanelLiveActivity_ViewBinding(final ChanelLiveActivity target, View source) {
    this.target = target;

    View view;
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.open_live, "field 'openLive' and method 'onViewClicked'");
    target.openLive = Utils.castView(view, R.id.open_live, "field 'openLive'", TextView.class);
    openLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the bound handler takes no argument. Only this one
        // view uses the handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChanelLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.openLive = null;

    openLiveView.setOnClickListener(null);
    openLiveView = null;
  }
}
