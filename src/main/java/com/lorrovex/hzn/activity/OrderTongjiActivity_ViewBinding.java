/*
 * Connects the views of OrderTongjiActivity's layout to its fields and sends clicks on five of
 * them to the activity's onClick. The groups T1 to T3 each bind a name TextView, an image and a
 * clickable LinearLayout. The back image and orderTongjiRight are clickable too. Binding follows
 * the order written and throws IllegalStateException at the first id that is missing or has the
 * wrong type. unbind nulls the fifteen activity fields, then detaches the five listeners through
 * the stored ClickView fields.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class OrderTongjiActivity_ViewBinding implements Unbinder {
  private OrderTongjiActivity target;

  /**
   * Each ClickView field keeps one clickable view, so unbind can remove its listener even though
   * the matching activity field is nulled first.
   */
  private View orderTongjiT1LineClickView;

  private View orderTongjiT2LineClickView;

  private View orderTongjiT3LineClickView;

  private View orderTongjiBackClickView;

  private View orderTongjiRightClickView;

  public OrderTongjiActivity_ViewBinding(OrderTongjiActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. Each listener holds the activity
   * until unbind removes it.
   */
  public OrderTongjiActivity_ViewBinding(final OrderTongjiActivity target, View source) {
    this.target = target;

    View view;
    target.orderTongjiYes = Utils.findRequiredViewAsType(source, R.id.order_tongji_yes, "field 'orderTongjiYes'", TextView.class);
    target.orderTongjiNo = Utils.findRequiredViewAsType(source, R.id.order_tongji_no, "field 'orderTongjiNo'", TextView.class);
    target.orderTongjiT1Name = Utils.findRequiredViewAsType(source, R.id.order_tongji_t1_name, "field 'orderTongjiT1Name'", TextView.class);
    target.orderTongjiT1Image = Utils.findRequiredViewAsType(source, R.id.order_tongji_t1_image, "field 'orderTongjiT1Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_tongji_t1_line, "field 'orderTongjiT1Line' and method 'onClick'");
    target.orderTongjiT1Line = Utils.castView(view, R.id.order_tongji_t1_line, "field 'orderTongjiT1Line'", LinearLayout.class);
    orderTongjiT1LineClickView = view;
    // The debouncing listener drops a click that arrives before the library's shared enabled flag
    // is reset on the main thread. Rapid taps on any of these views therefore reach onClick only
    // once until that reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives only the clicked view, so that view is what distinguishes the five
        // click targets.
        target.onClick(p0);
      }
    });
    target.orderTongjiT2Name = Utils.findRequiredViewAsType(source, R.id.order_tongji_t2_name, "field 'orderTongjiT2Name'", TextView.class);
    target.orderTongjiT2Image = Utils.findRequiredViewAsType(source, R.id.order_tongji_t2_image, "field 'orderTongjiT2Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_tongji_t2_line, "field 'orderTongjiT2Line' and method 'onClick'");
    target.orderTongjiT2Line = Utils.castView(view, R.id.order_tongji_t2_line, "field 'orderTongjiT2Line'", LinearLayout.class);
    orderTongjiT2LineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderTongjiT3Name = Utils.findRequiredViewAsType(source, R.id.order_tongji_t3_name, "field 'orderTongjiT3Name'", TextView.class);
    target.orderTongjiT3Image = Utils.findRequiredViewAsType(source, R.id.order_tongji_t3_image, "field 'orderTongjiT3Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_tongji_t3_line, "field 'orderTongjiT3Line' and method 'onClick'");
    target.orderTongjiT3Line = Utils.castView(view, R.id.order_tongji_t3_line, "field 'orderTongjiT3Line'", LinearLayout.class);
    orderTongjiT3LineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is looked up by the id recy. If several views under the root share that id, the
    // first one found is used.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_tongji_back, "field 'orderTongjiBack' and method 'onClick'");
    target.orderTongjiBack = Utils.castView(view, R.id.order_tongji_back, "field 'orderTongjiBack'", ImageView.class);
    orderTongjiBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderTongjiTitle = Utils.findRequiredViewAsType(source, R.id.order_tongji_title, "field 'orderTongjiTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_tongji_right, "field 'orderTongjiRight' and method 'onClick'");
    target.orderTongjiRight = Utils.castView(view, R.id.order_tongji_right, "field 'orderTongjiRight'", TextView.class);
    orderTongjiRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fields makes a second unbind throw rather than touch
    // the activity again.
    OrderTongjiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTongjiYes = null;
    target.orderTongjiNo = null;
    target.orderTongjiT1Name = null;
    target.orderTongjiT1Image = null;
    target.orderTongjiT1Line = null;
    target.orderTongjiT2Name = null;
    target.orderTongjiT2Image = null;
    target.orderTongjiT2Line = null;
    target.orderTongjiT3Name = null;
    target.orderTongjiT3Image = null;
    target.orderTongjiT3Line = null;
    target.recy = null;
    target.orderTongjiBack = null;
    target.orderTongjiTitle = null;
    target.orderTongjiRight = null;

    // Listeners are removed after the fields are nulled, which ends the view-to-activity link that
    // the anonymous listeners hold.
    orderTongjiT1LineClickView.setOnClickListener(null);
    orderTongjiT1LineClickView = null;
    orderTongjiT2LineClickView.setOnClickListener(null);
    orderTongjiT2LineClickView = null;
    orderTongjiT3LineClickView.setOnClickListener(null);
    orderTongjiT3LineClickView = null;
    orderTongjiBackClickView.setOnClickListener(null);
    orderTongjiBackClickView = null;
    orderTongjiRightClickView.setOnClickListener(null);
    orderTongjiRightClickView = null;
  }
}
