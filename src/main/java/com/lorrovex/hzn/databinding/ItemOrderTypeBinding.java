/*
 * Binds the item_order_type layout's six TextViews to fields. inflate loads the layout and passes
 * its root to bind. bind resolves adddate, date, modify, name, xianmoney and yuanmoney in that
 * order. It creates the binding only when all six exist, and otherwise throws naming the first
 * missing ID. getRoot returns the root LinearLayout that bind received.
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

public final class ItemOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOrderTypeAdddate;

  @NonNull
  public final TextView itemOrderTypeDate;

  /**
   * itemOrderTypeModify is a TextView like the rest. The binding attaches no listeners to it or to
   * any other view.
   */
  @NonNull
  public final TextView itemOrderTypeModify;

  @NonNull
  public final TextView itemOrderTypeName;

  @NonNull
  public final TextView itemOrderTypeXianmoney;

  @NonNull
  public final TextView itemOrderTypeYuanmoney;

  /**
   * Private. Only bind calls it, passing six views that have all been found non-null.
   */
  private ItemOrderTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOrderTypeAdddate, @NonNull TextView itemOrderTypeDate,
      @NonNull TextView itemOrderTypeModify, @NonNull TextView itemOrderTypeName,
      @NonNull TextView itemOrderTypeXianmoney, @NonNull TextView itemOrderTypeYuanmoney) {
    this.rootView = rootView;
    this.itemOrderTypeAdddate = itemOrderTypeAdddate;
    this.itemOrderTypeDate = itemOrderTypeDate;
    this.itemOrderTypeModify = itemOrderTypeModify;
    this.itemOrderTypeName = itemOrderTypeName;
    this.itemOrderTypeXianmoney = itemOrderTypeXianmoney;
    this.itemOrderTypeYuanmoney = itemOrderTypeYuanmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless, unattached inflate, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root. parent only lends layout
    // params, and is attached manually when attachToParent is true, which requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.item_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_order_type_adddate;
      // Lookups search under rootView in child order and take the first match. A non-ViewGroup
      // root makes this lookup null and ends the block at once.
      TextView itemOrderTypeAdddate = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeAdddate == null) {
        break missingId;
      }

      id = R.id.item_order_type_date;
      TextView itemOrderTypeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeDate == null) {
        break missingId;
      }

      id = R.id.item_order_type_modify;
      TextView itemOrderTypeModify = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeModify == null) {
        break missingId;
      }

      id = R.id.item_order_type_name;
      TextView itemOrderTypeName = ViewBindings.findChildViewById(rootView, id);
      // For example, if adddate, date and modify are found but name is missing, id stays
      // R.id.item_order_type_name, and xianmoney and yuanmoney are never looked up.
      if (itemOrderTypeName == null) {
        break missingId;
      }

      id = R.id.item_order_type_xianmoney;
      TextView itemOrderTypeXianmoney = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeXianmoney == null) {
        break missingId;
      }

      id = R.id.item_order_type_yuanmoney;
      TextView itemOrderTypeYuanmoney = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeYuanmoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of the wrong class surfaces as a
      // ClassCastException after all lookups pass.
      return new ItemOrderTypeBinding((LinearLayout) rootView, itemOrderTypeAdddate,
          itemOrderTypeDate, itemOrderTypeModify, itemOrderTypeName, itemOrderTypeXianmoney,
          itemOrderTypeYuanmoney);
    }
    // The message names the ID left in id, which is the first one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
