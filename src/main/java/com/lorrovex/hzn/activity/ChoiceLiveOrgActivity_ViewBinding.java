/*
 * Binds four fields of ChoiceLiveOrgActivity (a count TextView and three RecyclerViews), plus a
 * commit TextView whose clicks call the activity's no-argument onViewClicked(). unbind() nulls all
 * five fields and detaches the commit listener, and it throws on a second call.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class ChoiceLiveOrgActivity_ViewBinding implements Unbinder {
  private ChoiceLiveOrgActivity target;

  /**
   * Kept only so that unbind() can remove the commit listener.
   */
  private View commitView;

  /**
   * Uses the decor view as root, so the content view must be set first.
   */
  public ChoiceLiveOrgActivity_ViewBinding(ChoiceLiveOrgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type throws IllegalStateException naming the quoted field.
   */
  public ChoiceLiveOrgActivity_ViewBinding(final ChoiceLiveOrgActivity target, View source) {
    this.target = target;

    View view;
    target.checkCount = Utils.findRequiredViewAsType(source, R.id.check_count, "field 'checkCount'", TextView.class);
    target.checkRecy = Utils.findRequiredViewAsType(source, R.id.check_recy, "field 'checkRecy'", RecyclerView.class);
    target.chocieHeadRecy = Utils.findRequiredViewAsType(source, R.id.chocie_head_recy, "field 'chocieHeadRecy'", RecyclerView.class);
    target.chocieContentRecy = Utils.findRequiredViewAsType(source, R.id.chocie_content_recy, "field 'chocieContentRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceLiveOrgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkCount = null;
    target.checkRecy = null;
    target.chocieHeadRecy = null;
    target.chocieContentRecy = null;
    target.commit = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
