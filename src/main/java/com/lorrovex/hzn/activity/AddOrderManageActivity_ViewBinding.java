/*
 * Binds the order-management screen's views to AddOrderManageActivity and wires four of them to
 * the activity's single onClick(View). The four clickable views are also kept in this class's
 * fields so that unbind() can remove their listeners after clearing the activity's references. The
 * four start and money views are bound as plain fields with no click handling.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class AddOrderManageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null; that null then blocks a second
   * unbind().
   */
  private AddOrderManageActivity target;

  /**
   * These four fields exist only so that unbind() can reach the clickable views again.
   */
  private View view14a7;

  private View view14b8;

  private View view1469;

  private View view147b;

  /**
   * Looks up views under the decor view, which holds them only after setContentView has run.
   */
  public AddOrderManageActivity_ViewBinding(AddOrderManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrderManageActivity_ViewBinding(final AddOrderManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.add_order_school, "field 'addOrderSchool' and method 'onClick'");
    target.addOrderSchool = Utils.castView(view, R.id.add_order_school, "field 'addOrderSchool'", TextView.class);
    // Stored before the listener is attached, and cleared together with the listener in unbind().
    view14a7 = view;
    // Every clickable view forwards to the same onClick. For example, a tap on the commit view
    // calls onClick with a view whose id is R.id.add_order_commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_order_stu, "field 'addOrderStu' and method 'onClick'");
    target.addOrderStu = Utils.castView(view, R.id.add_order_stu, "field 'addOrderStu'", TextView.class);
    view14b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_order_commit, "field 'addOrderCommit' and method 'onClick'");
    target.addOrderCommit = Utils.castView(view, R.id.add_order_commit, "field 'addOrderCommit'", TextView.class);
    view1469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_order_type, "field 'addOrderType' and method 'onClick'");
    target.addOrderType = Utils.castView(view, R.id.add_order_type, "field 'addOrderType'", TextView.class);
    view147b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get fields but no listener, so they have no matching view field here and
    // nothing to detach in unbind().
    target.addOrderStart = Utils.findRequiredViewAsType(source, R.id.add_order_start, "field 'addOrderStart'", TextView.class);
    target.addOrderStartLine = Utils.findRequiredViewAsType(source, R.id.add_order_start_line, "field 'addOrderStartLine'", LinearLayout.class);
    target.addOrderMoney = Utils.findRequiredViewAsType(source, R.id.add_order_money, "field 'addOrderMoney'", TextView.class);
    target.addOrderMoneyLine = Utils.findRequiredViewAsType(source, R.id.add_order_money_line, "field 'addOrderMoneyLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddOrderManageActivity target = this.target;
    // Calling unbind() a second time throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addOrderSchool = null;
    target.addOrderStu = null;
    target.addOrderCommit = null;
    target.addOrderType = null;
    target.addOrderStart = null;
    target.addOrderStartLine = null;
    target.addOrderMoney = null;
    target.addOrderMoneyLine = null;

    // Detaching each listener releases the activity captured by the anonymous class. The view
    // field is nulled right after.
    view14a7.setOnClickListener(null);
    view14a7 = null;
    view14b8.setOnClickListener(null);
    view14b8 = null;
    view1469.setOnClickListener(null);
    view1469 = null;
    view147b.setOnClickListener(null);
    view147b = null;
  }
}
