/*
 * Binds the new_food_tongji_item layout, a row of twelve mostly text views plus two inner
 * LinearLayouts, to typed fields. Both inflate overloads produce the view tree and delegate to
 * bind. bind resolves every child by id in declaration order and hands the views to the private
 * constructor. The first absent id aborts with a NullPointerException naming it, so a returned
 * object has no null fields and all of them stay fixed to that one tree.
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

public final class NewFoodTongjiItemBinding implements ViewBinding {
  /**
   * getRoot returns this reference, which is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newfoodTongjiAddmoney;

  @NonNull
  public final TextView newfoodTongjiItemDate;

  /**
   * This is one of two inner LinearLayouts, and the only non-TextView fields; the other is
   * newfoodTongjiLine.
   */
  @NonNull
  public final LinearLayout newfoodTongjiItemLine;

  @NonNull
  public final TextView newfoodTongjiItemMoney;

  @NonNull
  public final TextView newfoodTongjiItemMoth;

  @NonNull
  public final TextView newfoodTongjiJiucuo;

  @NonNull
  public final LinearLayout newfoodTongjiLine;

  @NonNull
  public final TextView newfoodTongjiMonth;

  @NonNull
  public final TextView newfoodTongjiQukuai;

  @NonNull
  public final TextView newfoodTongjiShouru;

  @NonNull
  public final TextView newfoodTongjiXiaofei;

  @NonNull
  public final TextView newfoodTongjiYinye;

  /**
   * Ten of the twelve view parameters are TextViews. A change that reorders either this list or
   * bind's call still compiles but silently assigns each text to the wrong field, so both must be
   * kept in the same order.
   */
  private NewFoodTongjiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newfoodTongjiAddmoney, @NonNull TextView newfoodTongjiItemDate,
      @NonNull LinearLayout newfoodTongjiItemLine, @NonNull TextView newfoodTongjiItemMoney,
      @NonNull TextView newfoodTongjiItemMoth, @NonNull TextView newfoodTongjiJiucuo,
      @NonNull LinearLayout newfoodTongjiLine, @NonNull TextView newfoodTongjiMonth,
      @NonNull TextView newfoodTongjiQukuai, @NonNull TextView newfoodTongjiShouru,
      @NonNull TextView newfoodTongjiXiaofei, @NonNull TextView newfoodTongjiYinye) {
    this.rootView = rootView;
    this.newfoodTongjiAddmoney = newfoodTongjiAddmoney;
    this.newfoodTongjiItemDate = newfoodTongjiItemDate;
    this.newfoodTongjiItemLine = newfoodTongjiItemLine;
    this.newfoodTongjiItemMoney = newfoodTongjiItemMoney;
    this.newfoodTongjiItemMoth = newfoodTongjiItemMoth;
    this.newfoodTongjiJiucuo = newfoodTongjiJiucuo;
    this.newfoodTongjiLine = newfoodTongjiLine;
    this.newfoodTongjiMonth = newfoodTongjiMonth;
    this.newfoodTongjiQukuai = newfoodTongjiQukuai;
    this.newfoodTongjiShouru = newfoodTongjiShouru;
    this.newfoodTongjiXiaofei = newfoodTongjiXiaofei;
    this.newfoodTongjiYinye = newfoodTongjiYinye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFoodTongjiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFoodTongjiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching happens only through the explicit branch below.
    // The parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.new_food_tongji_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFoodTongjiItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and falls through to the
    // throw. id then names the view that was not found.
    missingId: {
      id = R.id.newfood_tongji_addmoney;
      // The found view is cast to TextView on assignment. A view with this id but a different type
      // throws ClassCastException instead.
      TextView newfoodTongjiAddmoney = ViewBindings.findChildViewById(rootView, R.id.newfood_tongji_addmoney);
      if (newfoodTongjiAddmoney == null) {
        break missingId;
      }

      id = R.id.newfood_tongji_item_date;
      TextView newfoodTongjiItemDate = ViewBindings.findChildViewById(rootView, R.id.newfood_tongji_item_date);
      if (newfoodTongjiItemDate == null) {
        break missingId;
      }

      id = R.id.newfood_tongji_item_line;
      // The inner row is fetched as a LinearLayout. A layout that changes this element's type
      // fails in the cast at this line.
      LinearLayout newfoodTongjiItemLine = ViewBindings.findChildViewById(rootView, R.id.newfood_tongji_item_line);
      if (newfoodTongjiItemLine == null) {
        break missingId;
      }

      id = R.id.newfood_tongji_item_money;
      TextView newfoodTongjiItemMoney = ViewBindings.findChildViewById(rootView, R.id.newfood_tongji_item_money);
      if (newfoodTongjiItemMoney == null) {
        break missingId;
      }

      id = R.id.newfood_tongji_item_moth;
      TextView newfoodTongjiItemMoth = ViewBindings.findChildViewById(rootView, R.id.newfood_tongji_item_moth);
      if (newfoodTongjiItemMoth == null) {
        break missingId;
      }

      id = R.id.newfood_tongji_jiucuo;
      TextView newfoodTongjiJiucuo = ViewBindings.findChildViewById(rootView, R.id.newfood_tongji_jiucuo);
      if (newfoodTongjiJiucuo == null) {
        break missingId;
      }

      id = R.id.newfood_tongji_line;
      LinearLayout newfoodTongjiLine = ViewBindings.findChildViewById(rootView, R.id.newfood_tongji_line);
      if (newfoodTongjiLine == null) {
        break missingId;
      }

      id = R.id.newfood_tongji_month;
      TextView newfoodTongjiMonth = ViewBindings.findChildViewById(rootView, R.id.newfood_tongji_month);
      if (newfoodTongjiMonth == null) {
        break missingId;
      }

      id = R.id.newfood_tongji_qukuai;
      TextView newfoodTongjiQukuai = ViewBindings.findChildViewById(rootView, R.id.newfood_tongji_qukuai);
      if (newfoodTongjiQukuai == null) {
        break missingId;
      }

      id = R.id.newfood_tongji_shouru;
      TextView newfoodTongjiShouru = ViewBindings.findChildViewById(rootView, R.id.newfood_tongji_shouru);
      if (newfoodTongjiShouru == null) {
        break missingId;
      }

      id = R.id.newfood_tongji_xiaofei;
      TextView newfoodTongjiXiaofei = ViewBindings.findChildViewById(rootView, R.id.newfood_tongji_xiaofei);
      if (newfoodTongjiXiaofei == null) {
        break missingId;
      }

      id = R.id.newfood_tongji_yinye;
      TextView newfoodTongjiYinye = ViewBindings.findChildViewById(rootView, R.id.newfood_tongji_yinye);
      if (newfoodTongjiYinye == null) {
        break missingId;
      }

      // All twelve lookups succeeded to reach here. The root cast still throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new NewFoodTongjiItemBinding((LinearLayout) rootView, newfoodTongjiAddmoney,
          newfoodTongjiItemDate, newfoodTongjiItemLine, newfoodTongjiItemMoney,
          newfoodTongjiItemMoth, newfoodTongjiJiucuo, newfoodTongjiLine, newfoodTongjiMonth,
          newfoodTongjiQukuai, newfoodTongjiShouru, newfoodTongjiXiaofei, newfoodTongjiYinye);
    }
    // For example, if the layout lacks newfood_tongji_month and newfood_tongji_yinye, the search
    // stops at month, the eighth lookup. The message ends with a name in
    // package:id/newfood_tongji_month form, and yinye is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
