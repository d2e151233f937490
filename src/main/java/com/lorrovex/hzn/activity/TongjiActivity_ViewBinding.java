/*
 * Binds TongjiActivity's classtongji and usertongji image views and routes clicks on both to one
 * onViewClicked(View) handler, which receives the clicked view to tell the two apart. unbind nulls
 * the activity's fields and removes both listeners.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class TongjiActivity_ViewBinding implements Unbinder {
  private TongjiActivity target;

  private View classtongjiView;
  private View usertongjiView;

  public TongjiActivity_ViewBinding(TongjiActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TongjiActivity_ViewBinding(final TongjiActivity target, View source) {
    this.target = target;

    View view;
    // Fails when R.id.classtongji is missing from the layout; the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.classtongji, "field 'classtongji' and method 'onViewClicked'");
    target.classtongji = Utils.castView(view, R.id.classtongji, "field 'classtongji'", ImageView.class);
    // Kept only so unbind can detach the listener.
    classtongjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usertongji, "field 'usertongji' and method 'onViewClicked'");
    target.usertongji = Utils.castView(view, R.id.usertongji, "field 'usertongji'", ImageView.class);
    usertongjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TongjiActivity target = this.target;
    // A second call throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classtongji = null;
    target.usertongji = null;

    // Removing the listeners drops their references to the activity.
    classtongjiView.setOnClickListener(null);
    classtongjiView = null;
    usertongjiView.setOnClickListener(null);
    usertongjiView = null;
  }
}
