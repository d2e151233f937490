/*
 * Holds typed references to the eight required views of the add_order_manage layout: six TextViews
 * and two LinearLayout rows. Callers obtain an instance from bind or from either inflate. bind
 * looks up each view by ID in a fixed order, and a single missing view aborts the whole binding
 * with an exception naming its ID. Once built, every field is final and non-null, and getRoot
 * returns the same LinearLayout that was passed to bind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AddOrderManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOrderCommit;

  @NonNull
  public final TextView addOrderMoney;

  @NonNull
  public final LinearLayout addOrderMoneyLine;

  @NonNull
  public final TextView addOrderSchool;

  @NonNull
  public final TextView addOrderStart;

  @NonNull
  public final LinearLayout addOrderStartLine;

  @NonNull
  public final TextView addOrderStu;

  @NonNull
  public final TextView addOrderType;

  private AddOrderManageBinding(@NonNull LinearLayout rootView, @NonNull TextView addOrderCommit,
      @NonNull TextView addOrderMoney, @NonNull LinearLayout addOrderMoneyLine,
      @NonNull TextView addOrderSchool, @NonNull TextView addOrderStart,
      @NonNull LinearLayout addOrderStartLine, @NonNull TextView addOrderStu,
      @NonNull TextView addOrderType) {
    // The constructor only stores references and is private, so bind, with its null checks, is the
    // only path to an instance.
    this.rootView = rootView;
    this.addOrderCommit = addOrderCommit;
    this.addOrderMoney = addOrderMoney;
    this.addOrderMoneyLine = addOrderMoneyLine;
    this.addOrderSchool = addOrderSchool;
    this.addOrderStart = addOrderStart;
    this.addOrderStartLine = addOrderStartLine;
    this.addOrderStu = addOrderStu;
    this.addOrderType = addOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result is detached, and its root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_order_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOrderManageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it. Returning
    // from inside the block is the only way to skip the throw.
    missingId: {
      id = R.id.add_order_commit;
      TextView addOrderCommit = ViewBindings.findChildViewById(rootView, id);
      if (addOrderCommit == null) {
        break missingId;
      }

      id = R.id.add_order_money;
      TextView addOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (addOrderMoney == null) {
        break missingId;
      }

      id = R.id.add_order_money_line;
      LinearLayout addOrderMoneyLine = ViewBindings.findChildViewById(rootView, id);
      if (addOrderMoneyLine == null) {
        break missingId;
      }

      id = R.id.add_order_school;
      TextView addOrderSchool = ViewBindings.findChildViewById(rootView, id);
      if (addOrderSchool == null) {
        break missingId;
      }

      id = R.id.add_order_start;
      TextView addOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (addOrderStart == null) {
        break missingId;
      }

      id = R.id.add_order_start_line;
      LinearLayout addOrderStartLine = ViewBindings.findChildViewById(rootView, id);
      if (addOrderStartLine == null) {
        break missingId;
      }

      id = R.id.add_order_stu;
      TextView addOrderStu = ViewBindings.findChildViewById(rootView, id);
      if (addOrderStu == null) {
        break missingId;
      }

      id = R.id.add_order_type;
      TextView addOrderType = ViewBindings.findChildViewById(rootView, id);
      if (addOrderType == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several arguments share
      // the TextView type, so a swap here would still compile.
      return new AddOrderManageBinding((LinearLayout) rootView, addOrderCommit, addOrderMoney,
          addOrderMoneyLine, addOrderSchool, addOrderStart, addOrderStartLine, addOrderStu,
          addOrderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if add_order_commit through add_order_start_line resolve but add_order_stu does
    // not, id equals R.id.add_order_stu and the message ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
