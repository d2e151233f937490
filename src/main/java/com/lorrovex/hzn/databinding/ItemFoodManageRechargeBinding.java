/*
 * Holds the root LinearLayout of the item_food_manage_recharge layout, a nested LinearLayout l1
 * and six TextViews. Each inflate overload loads the layout, optionally adds the root to a parent,
 * and finishes in bind. bind checks the seven children in a fixed order, l1 first and
 * tv_total_type last, so a layout lacking several of them reports only the earliest. A complete
 * set produces a holder whose final fields are all non-null.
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

public final class ItemFoodManageRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by id among the root's descendants, so it is a different view from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalType;

  private ItemFoodManageRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout l1, @NonNull TextView tvAddMoney, @NonNull TextView tvClass,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalType) {
    this.rootView = rootView;
    this.l1 = l1;
    this.tvAddMoney = tvAddMoney;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalType = tvTotalType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodManageRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodManageRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent is used just for layout params; the explicit add below runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_food_manage_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodManageRechargeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.tv_add_money;
      TextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_type;
      TextView tvTotalType = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalType == null) {
        break missingId;
      }

      // All seven lookups succeeded to get here; the root itself must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ItemFoodManageRechargeBinding((LinearLayout) rootView, l1, tvAddMoney, tvClass,
          tvName, tvTime, tvTotalMoney, tvTotalType);
    }
    // Since id is reassigned before every lookup, it names the one that returned null: with l1
    // through tv_name present but tv_time absent, four lookups pass and tv_time is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
