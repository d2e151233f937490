/*
 * Connects NewFoodThreeActivity's annotated fields and its date click handler to the views in its
 * layout, and undoes this on unbind. The constructor finds each required view by id, casts it into
 * the target's field and routes debounced clicks on the date view to onViewClicked. It keeps that
 * view so unbind can remove the listener after clearing the fields.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class NewFoodThreeActivity_ViewBinding implements Unbinder {
  private NewFoodThreeActivity target;

  /**
   * Kept separately from the target field so unbind can still remove the click listener after the
   * target reference is dropped.
   */
  private View nwfoodThreeDateView;

  @UiThread
  public NewFoodThreeActivity_ViewBinding(NewFoodThreeActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFoodThreeActivity_ViewBinding(final NewFoodThreeActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.nwfood_three_date, "field 'nwfoodThreeDate' and method 'onViewClicked'");
    target.nwfoodThreeDate = Utils.castView(view, R.id.nwfood_three_date, "field 'nwfoodThreeDate'", TextView.class);
    nwfoodThreeDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.nwfoodThreeRecy = Utils.findRequiredViewAsType(source, R.id.nwfood_three_recy, "field 'nwfoodThreeRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFoodThreeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nwfoodThreeDate = null;
    target.nwfoodThreeRecy = null;

    nwfoodThreeDateView.setOnClickListener(null);
    nwfoodThreeDateView = null;
  }
}
