/*
 * Gives typed access to the eight views of the work order item layout: two images and six text
 * views under a LinearLayout root. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent, and then call bind. bind resolves every child in a fixed order, and
 * only when all eight are present does it build the object. Otherwise it throws
 * NullPointerException that names the first missing resource ID.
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

public final class ItemWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noreadImage;

  @NonNull
  public final TextView workOrderContent;

  @NonNull
  public final TextView workOrderDate;

  @NonNull
  public final TextView workOrderMessage;

  @NonNull
  public final TextView workOrderName;

  @NonNull
  public final TextView workOrderPinjia;

  @NonNull
  public final TextView workOrderType;

  @NonNull
  public final ImageView workOrderTypeImage;

  private ItemWorkOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView noreadImage,
      @NonNull TextView workOrderContent, @NonNull TextView workOrderDate,
      @NonNull TextView workOrderMessage, @NonNull TextView workOrderName,
      @NonNull TextView workOrderPinjia, @NonNull TextView workOrderType,
      @NonNull ImageView workOrderTypeImage) {
    this.rootView = rootView;
    this.noreadImage = noreadImage;
    this.workOrderContent = workOrderContent;
    this.workOrderDate = workOrderDate;
    this.workOrderMessage = workOrderMessage;
    this.workOrderName = workOrderName;
    this.workOrderPinjia = workOrderPinjia;
    this.workOrderType = workOrderType;
    this.workOrderTypeImage = workOrderTypeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual and follows inflation. A true attachToParent with a null parent throws
    // NullPointerException, while the single-argument overload never attaches.
    View root = inflater.inflate(R.layout.item_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first. If work_order_pinjia is missing, for example, the five
    // earlier lookups have succeeded, id holds work_order_pinjia, and the last two are skipped.
    missingId: {
      id = R.id.noread_image;
      ImageView noreadImage = ViewBindings.findChildViewById(rootView, id);
      if (noreadImage == null) {
        break missingId;
      }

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

      id = R.id.work_order_pinjia;
      TextView workOrderPinjia = ViewBindings.findChildViewById(rootView, id);
      if (workOrderPinjia == null) {
        break missingId;
      }

      id = R.id.work_order_type;
      TextView workOrderType = ViewBindings.findChildViewById(rootView, id);
      if (workOrderType == null) {
        break missingId;
      }

      // This is the eighth and last lookup, and only after it succeeds is the binding built.
      id = R.id.work_order_type_image;
      ImageView workOrderTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (workOrderTypeImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even though every child was found.
      return new ItemWorkOrderBinding((LinearLayout) rootView, noreadImage, workOrderContent,
          workOrderDate, workOrderMessage, workOrderName, workOrderPinjia, workOrderType,
          workOrderTypeImage);
    }
    // Resolves the numeric ID left by the failed lookup to its resource name, so the exception
    // identifies the child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
