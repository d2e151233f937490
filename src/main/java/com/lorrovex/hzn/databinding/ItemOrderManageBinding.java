/*
 * Binds the item_order_manage layout's ten views to fields: nine TextViews and one HCImageView.
 * inflate loads the layout and passes its root to bind. bind resolves the ten IDs in declaration
 * order and constructs the binding only when every one is found. Otherwise it throws with the
 * resource name of the first ID it cannot find. The root LinearLayout is kept privately and
 * exposed through getRoot. All fields are final and set once, so a binding always refers to the
 * same views.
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
import com.lorrovex.hzn.views.HCImageView;

public final class ItemOrderManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOrderDate;

  @NonNull
  public final TextView itemOrderMoney;

  @NonNull
  public final TextView itemOrderNumber;

  @NonNull
  public final TextView itemOrderPersonclass;

  /**
   * This is the only field not typed as a platform widget. bind assigns the found view straight to
   * HCImageView, so the view under item_order_personimage must be of that class or a subclass.
   */
  @NonNull
  public final HCImageView itemOrderPersonimage;

  @NonNull
  public final TextView itemOrderPersonname;

  @NonNull
  public final TextView itemOrderQixian;

  @NonNull
  public final TextView itemOrderSchool;

  @NonNull
  public final TextView itemOrderState;

  @NonNull
  public final TextView itemOrderType;

  /**
   * Private constructor, reached only from bind after all ten lookups succeed. The parameter order
   * matches the field order, and bind passes arguments in that same order.
   */
  private ItemOrderManageBinding(@NonNull LinearLayout rootView, @NonNull TextView itemOrderDate,
      @NonNull TextView itemOrderMoney, @NonNull TextView itemOrderNumber,
      @NonNull TextView itemOrderPersonclass, @NonNull HCImageView itemOrderPersonimage,
      @NonNull TextView itemOrderPersonname, @NonNull TextView itemOrderQixian,
      @NonNull TextView itemOrderSchool, @NonNull TextView itemOrderState,
      @NonNull TextView itemOrderType) {
    this.rootView = rootView;
    this.itemOrderDate = itemOrderDate;
    this.itemOrderMoney = itemOrderMoney;
    this.itemOrderNumber = itemOrderNumber;
    this.itemOrderPersonclass = itemOrderPersonclass;
    this.itemOrderPersonimage = itemOrderPersonimage;
    this.itemOrderPersonname = itemOrderPersonname;
    this.itemOrderQixian = itemOrderQixian;
    this.itemOrderSchool = itemOrderSchool;
    this.itemOrderState = itemOrderState;
    this.itemOrderType = itemOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent's layout params, yet
    // still return the item root. Attaching is a separate addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_order_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderManageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_order_date;
      // Each lookup reassigns id first, so when the block is left, id holds the ID that failed.
      // Lookups are unchecked casts, so a view of the wrong class throws ClassCastException
      // instead.
      TextView itemOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDate == null) {
        break missingId;
      }

      id = R.id.item_order_money;
      TextView itemOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderMoney == null) {
        break missingId;
      }

      id = R.id.item_order_number;
      TextView itemOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNumber == null) {
        break missingId;
      }

      id = R.id.item_order_personclass;
      TextView itemOrderPersonclass = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPersonclass == null) {
        break missingId;
      }

      id = R.id.item_order_personimage;
      // For example, if the first four TextViews are found and item_order_personimage is absent,
      // the block exits here. The message then names item_order_personimage, and the five later
      // IDs are never tried.
      HCImageView itemOrderPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPersonimage == null) {
        break missingId;
      }

      id = R.id.item_order_personname;
      TextView itemOrderPersonname = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPersonname == null) {
        break missingId;
      }

      id = R.id.item_order_qixian;
      TextView itemOrderQixian = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderQixian == null) {
        break missingId;
      }

      id = R.id.item_order_school;
      TextView itemOrderSchool = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderSchool == null) {
        break missingId;
      }

      id = R.id.item_order_state;
      TextView itemOrderState = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderState == null) {
        break missingId;
      }

      id = R.id.item_order_type;
      // This is the last lookup. Reaching the return below means all ten views were found under
      // rootView.
      TextView itemOrderType = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderType == null) {
        break missingId;
      }

      // The root's class is checked by this cast, only after the child lookups. A root other than
      // LinearLayout throws ClassCastException.
      return new ItemOrderManageBinding((LinearLayout) rootView, itemOrderDate, itemOrderMoney,
          itemOrderNumber, itemOrderPersonclass, itemOrderPersonimage, itemOrderPersonname,
          itemOrderQixian, itemOrderSchool, itemOrderState, itemOrderType);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers get either a
    // complete binding or an error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
