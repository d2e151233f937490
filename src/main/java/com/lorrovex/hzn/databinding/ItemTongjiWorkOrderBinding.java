/*
 * Binds the item_tongji_work_order layout: a LinearLayout root with eight text views and one type
 * image. The inflate overloads build the view detached, optionally add it to a parent, and pass it
 * to bind. bind looks up all nine required children by id in declaration order. It returns an
 * instance only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first id it could not find. The fields are final, so a binding always refers to the tree it was
 * created from.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Every public field is a required child; none can be absent in a constructed instance.
 */
public final class ItemTongjiWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView workOrderContent;

  @NonNull
  public final TextView workOrderDate;

  @NonNull
  public final TextView workOrderEnterprisename;

  @NonNull
  public final TextView workOrderMessage;

  @NonNull
  public final TextView workOrderName;

  @NonNull
  public final TextView workOrderName1;

  @NonNull
  public final TextView workOrderName2;

  @NonNull
  public final TextView workOrderType;

  @NonNull
  public final ImageView workOrderTypeImage;

  /**
   * Arguments must follow the same order as the lookups in bind, because several parameters share
   * the TextView type and a swap would compile unnoticed.
   */
  private ItemTongjiWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView workOrderContent, @NonNull TextView workOrderDate,
      @NonNull TextView workOrderEnterprisename, @NonNull TextView workOrderMessage,
      @NonNull TextView workOrderName, @NonNull TextView workOrderName1,
      @NonNull TextView workOrderName2, @NonNull TextView workOrderType,
      @NonNull ImageView workOrderTypeImage) {
    this.rootView = rootView;
    this.workOrderContent = workOrderContent;
    this.workOrderDate = workOrderDate;
    this.workOrderEnterprisename = workOrderEnterprisename;
    this.workOrderMessage = workOrderMessage;
    this.workOrderName = workOrderName;
    this.workOrderName1 = workOrderName1;
    this.workOrderName2 = workOrderName2;
    this.workOrderType = workOrderType;
    this.workOrderTypeImage = workOrderTypeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTongjiWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the view has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongjiWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_tongji_work_order, parent, false);
    // Attaching here requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongjiWorkOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Nine lookups in a fixed order. If work_order_name1 exists but work_order_name2 does not, the
    // exception names work_order_name2, and work_order_type and the image are never checked.
    missingId: {
      id = R.id.work_order_content;
      TextView workOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (workOrderContent == null) {
        break missingId;
      }

      id = R.id.work_order_date;
      TextView workOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (workOrderDate == null) {
        break missingId;
      }

      id = R.id.work_order_enterprisename;
      TextView workOrderEnterprisename = ViewBindings.findChildViewById(rootView, id);
      if (workOrderEnterprisename == null) {
        break missingId;
      }

      id = R.id.work_order_message;
      TextView workOrderMessage = ViewBindings.findChildViewById(rootView, id);
      if (workOrderMessage == null) {
        break missingId;
      }

      id = R.id.work_order_name;
      TextView workOrderName = ViewBindings.findChildViewById(rootView, id);
      if (workOrderName == null) {
        break missingId;
      }

      id = R.id.work_order_name1;
      TextView workOrderName1 = ViewBindings.findChildViewById(rootView, id);
      if (workOrderName1 == null) {
        break missingId;
      }

      id = R.id.work_order_name2;
      TextView workOrderName2 = ViewBindings.findChildViewById(rootView, id);
      if (workOrderName2 == null) {
        break missingId;
      }

      id = R.id.work_order_type;
      TextView workOrderType = ViewBindings.findChildViewById(rootView, id);
      if (workOrderType == null) {
        break missingId;
      }

      // Assigned to an ImageView variable, so a view with this id of another type would throw
      // ClassCastException here.
      id = R.id.work_order_type_image;
      ImageView workOrderTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (workOrderTypeImage == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Parameter order must match the constructor, since
      // most arguments are TextViews.
      return new ItemTongjiWorkOrderBinding((LinearLayout) rootView, workOrderContent,
          workOrderDate, workOrderEnterprisename, workOrderMessage, workOrderName, workOrderName1,
          workOrderName2, workOrderType, workOrderTypeImage);
    }
    // Only reached after a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
