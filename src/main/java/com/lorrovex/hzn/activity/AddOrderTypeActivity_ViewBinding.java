/*
 * Binds the order-type form's views to AddOrderTypeActivity. The money and memo inputs, three
 * radio buttons with their group, and two text views are each looked up by id. Only the date and
 * commit views get click listeners, and both forward to the activity's onClick(View). unbind()
 * clears every field once and removes those two listeners.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class AddOrderTypeActivity_ViewBinding implements Unbinder {
  private AddOrderTypeActivity target;

  private View view14dd;

  private View view14b4;

  /**
   * The decor view is the lookup root, so this works only after the activity has set its content
   * view.
   */
  public AddOrderTypeActivity_ViewBinding(AddOrderTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrderTypeActivity_ViewBinding(final AddOrderTypeActivity target, View source) {
    this.target = target;

    // Declared here but first assigned at the date view, because the seven fields before it need
    // no listener.
    View view;
    target.addOrderTypeYuanMoney = Utils.findRequiredViewAsType(source, R.id.add_order_type_yuan_money, "field 'addOrderTypeYuanMoney'", EditText.class);
    target.addOrderTypeXianMoney = Utils.findRequiredViewAsType(source, R.id.add_order_type_xian_money, "field 'addOrderTypeXianMoney'", EditText.class);
    target.addOrderTypeMemo = Utils.findRequiredViewAsType(source, R.id.add_order_type_memo, "field 'addOrderTypeMemo'", EditText.class);
    // The three radio buttons and their group are bound separately. The lookups only require each
    // id to exist with the right type and do not check that the buttons sit inside the group.
    target.addOrderTypeR1 = Utils.findRequiredViewAsType(source, R.id.add_order_type_r1, "field 'addOrderTypeR1'", RadioButton.class);
    target.addOrderTypeR2 = Utils.findRequiredViewAsType(source, R.id.add_order_type_r2, "field 'addOrderTypeR2'", RadioButton.class);
    target.addOrderTypeR3 = Utils.findRequiredViewAsType(source, R.id.add_order_type_r3, "field 'addOrderTypeR3'", RadioButton.class);
    target.addOrderTypeRa = Utils.findRequiredViewAsType(source, R.id.add_order_type_ra, "field 'addOrderTypeRa'", RadioGroup.class);
    // The lookup fails with an exception if the id is missing, and the following cast fails if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.add_order_type_date, "field 'addOrderTypeDate' and method 'onClick'");
    target.addOrderTypeDate = Utils.castView(view, R.id.add_order_type_date, "field 'addOrderTypeDate'", TextView.class);
    view14dd = view;
    // The date and commit views both call the same onClick, so it must branch on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_order_type_commit, "field 'addOrderTypeCommit' and method 'onClick'");
    target.addOrderTypeCommit = Utils.castView(view, R.id.add_order_type_commit, "field 'addOrderTypeCommit'", TextView.class);
    view14b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrderTypeActivity target = this.target;
    // Blocks a repeat unbind(): after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addOrderTypeYuanMoney = null;
    target.addOrderTypeXianMoney = null;
    target.addOrderTypeMemo = null;
    target.addOrderTypeR1 = null;
    target.addOrderTypeR2 = null;
    target.addOrderTypeR3 = null;
    target.addOrderTypeRa = null;
    target.addOrderTypeDate = null;
    target.addOrderTypeCommit = null;

    // Removing these listeners releases their captured reference to the activity, and nulling the
    // fields ends this object's hold on the views.
    view14dd.setOnClickListener(null);
    view14dd = null;
    view14b4.setOnClickListener(null);
    view14b4 = null;
  }
}
