/*
 * Binds QueryTimeTableActivity's views through ButterKnife. The constructor finds three TextViews
 * and a RecyclerView by id in a root view and stores them in the activity's fields. Clicks on the
 * three TextViews all go to the activity's one onClick method. The click views are also kept here
 * so unbind can detach their listeners, and unbind may succeed only once.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class QueryTimeTableActivity_ViewBinding implements Unbinder {
  private QueryTimeTableActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity's own fields are nulled
   * separately.
   */
  private View choiceTimeView;
  private View choiceOrgView;
  private View choiceTeaView;

  /**
   * Uses the window's decor view as the search root, so all four ids must exist in the activity's
   * content, or findRequiredView throws.
   */
  public QueryTimeTableActivity_ViewBinding(QueryTimeTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryTimeTableActivity_ViewBinding(final QueryTimeTableActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.choice_time, "field 'choiceTime' and method 'onClick'");
    target.choiceTime = Utils.castView(view, R.id.choice_time, "field 'choiceTime'", TextView.class);
    choiceTimeView = view;
    // DebouncingOnClickListener forwards to doClick, and all three views share target.onClick,
    // which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_org, "field 'choiceOrg' and method 'onClick'");
    target.choiceOrg = Utils.castView(view, R.id.choice_org, "field 'choiceOrg'", TextView.class);
    choiceOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_tea, "field 'choiceTea' and method 'onClick'");
    target.choiceTea = Utils.castView(view, R.id.choice_tea, "field 'choiceTea'", TextView.class);
    choiceTeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QueryTimeTableActivity target = this.target;
    // A second call throws here, before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choiceTime = null;
    target.choiceOrg = null;
    target.choiceTea = null;
    target.recy = null;

    choiceTimeView.setOnClickListener(null);
    choiceTimeView = null;
    choiceOrgView.setOnClickListener(null);
    choiceOrgView = null;
    choiceTeaView.setOnClickListener(null);
    choiceTeaView = null;
  }
}
