/*
 * Binds the add_order_type layout: commit and date TextViews, a memo field and two money
 * EditTexts, five RadioButtons and a FlowRadioGroup. Either inflate overload builds the view tree
 * and delegates to bind. bind resolves all eleven children by ID in declaration order and throws
 * on the first missing one. The resulting holder keeps final, non-null references, so callers can
 * read or set these views without further lookups.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.FlowRadioGroup;

public final class AddOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOrderTypeCommit;

  @NonNull
  public final TextView addOrderTypeDate;

  @NonNull
  public final EditText addOrderTypeMemo;

  /**
   * The five RadioButtons are separate fields with separate IDs. bind requires every one of them,
   * so removing any one from the layout breaks binding for the whole layout.
   */
  @NonNull
  public final RadioButton addOrderTypeR1;

  @NonNull
  public final RadioButton addOrderTypeR2;

  @NonNull
  public final RadioButton addOrderTypeR3;

  @NonNull
  public final RadioButton addOrderTypeR4;

  @NonNull
  public final RadioButton addOrderTypeR5;

  @NonNull
  public final FlowRadioGroup addOrderTypeRa;

  /**
   * The two money EditTexts are bound like any other child. This class does not read or validate
   * their contents.
   */
  @NonNull
  public final EditText addOrderTypeXianMoney;

  @NonNull
  public final EditText addOrderTypeYuanMoney;

  private AddOrderTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOrderTypeCommit, @NonNull TextView addOrderTypeDate,
      @NonNull EditText addOrderTypeMemo, @NonNull RadioButton addOrderTypeR1,
      @NonNull RadioButton addOrderTypeR2, @NonNull RadioButton addOrderTypeR3,
      @NonNull RadioButton addOrderTypeR4, @NonNull RadioButton addOrderTypeR5,
      @NonNull FlowRadioGroup addOrderTypeRa, @NonNull EditText addOrderTypeXianMoney,
      @NonNull EditText addOrderTypeYuanMoney) {
    this.rootView = rootView;
    this.addOrderTypeCommit = addOrderTypeCommit;
    this.addOrderTypeDate = addOrderTypeDate;
    this.addOrderTypeMemo = addOrderTypeMemo;
    this.addOrderTypeR1 = addOrderTypeR1;
    this.addOrderTypeR2 = addOrderTypeR2;
    this.addOrderTypeR3 = addOrderTypeR3;
    this.addOrderTypeR4 = addOrderTypeR4;
    this.addOrderTypeR5 = addOrderTypeR5;
    this.addOrderTypeRa = addOrderTypeRa;
    this.addOrderTypeXianMoney = addOrderTypeXianMoney;
    this.addOrderTypeYuanMoney = addOrderTypeYuanMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind then casts to
    // LinearLayout. Passing true would instead return parent.
    View root = inflater.inflate(R.layout.add_order_type, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root at the end of parent's children through addView. A
      // null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOrderTypeBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the error path after it can still read the last ID
    // attempted.
    int id;
    missingId: {
      id = R.id.add_order_type_commit;
      TextView addOrderTypeCommit = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTypeCommit == null) {
        break missingId;
      }

      id = R.id.add_order_type_date;
      TextView addOrderTypeDate = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTypeDate == null) {
        break missingId;
      }

      id = R.id.add_order_type_memo;
      EditText addOrderTypeMemo = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTypeMemo == null) {
        break missingId;
      }

      id = R.id.add_order_type_r1;
      RadioButton addOrderTypeR1 = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTypeR1 == null) {
        break missingId;
      }

      id = R.id.add_order_type_r2;
      RadioButton addOrderTypeR2 = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTypeR2 == null) {
        break missingId;
      }

      id = R.id.add_order_type_r3;
      RadioButton addOrderTypeR3 = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTypeR3 == null) {
        break missingId;
      }

      id = R.id.add_order_type_r4;
      RadioButton addOrderTypeR4 = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTypeR4 == null) {
        break missingId;
      }

      id = R.id.add_order_type_r5;
      RadioButton addOrderTypeR5 = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTypeR5 == null) {
        break missingId;
      }

      id = R.id.add_order_type_ra;
      // The view with this ID must be a FlowRadioGroup. A view of another class passes the null
      // check but then fails with ClassCastException instead of the missing-ID message.
      FlowRadioGroup addOrderTypeRa = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTypeRa == null) {
        break missingId;
      }

      id = R.id.add_order_type_xian_money;
      EditText addOrderTypeXianMoney = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTypeXianMoney == null) {
        break missingId;
      }

      id = R.id.add_order_type_yuan_money;
      EditText addOrderTypeYuanMoney = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTypeYuanMoney == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null, so every constructor
      // argument meets its @NonNull annotation.
      return new AddOrderTypeBinding((LinearLayout) rootView, addOrderTypeCommit, addOrderTypeDate,
          addOrderTypeMemo, addOrderTypeR1, addOrderTypeR2, addOrderTypeR3, addOrderTypeR4,
          addOrderTypeR5, addOrderTypeRa, addOrderTypeXianMoney, addOrderTypeYuanMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If add_order_type_memo is absent, for instance, id stays at R.id.add_order_type_memo and no
    // later view is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
