/*
 * Fills ChoiceOrgUtisActivity's count TextView, three RecyclerView fields and a commit TextView. A
 * debounced click on commit calls the activity's onViewClicked() without the view. unbind() clears
 * these five fields, removes the commit listener, and rejects a second call with an exception.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class ChoiceOrgUtisActivity_ViewBinding implements Unbinder {
  private ChoiceOrgUtisActivity target;

  /**
   * Saved so the commit listener can still be detached after target.commit is nulled.
   */
  private View commitView;

  /**
   * Searches from the window decor view, so the layout must already be set on the activity.
   */
  public ChoiceOrgUtisActivity_ViewBinding(ChoiceOrgUtisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first missing or mistyped view, which throws
   * IllegalStateException.
   */
  public ChoiceOrgUtisActivity_ViewBinding(final ChoiceOrgUtisActivity target, View source) {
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
        // The handler takes no argument, so the clicked view is discarded here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceOrgUtisActivity target = this.target;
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
