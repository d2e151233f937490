/*
 * Binds the item_notice_device layout: a CheckBox, two ImageViews, a nested LinearLayout and a
 * name TextView. inflate loads the layout and hands its root to bind. bind looks up the five
 * children in a fixed order and either returns a fully filled binding or throws for the first ID
 * it cannot find. getRoot returns the root LinearLayout that bind received.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemNoticeDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemNoticeDeviceCheck;

  @NonNull
  public final ImageView itemNoticeDeviceImage1;

  @NonNull
  public final ImageView itemNoticeDeviceImage2;

  /**
   * This is a LinearLayout inside the item, separate from the root LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout itemNoticeDeviceLine;

  @NonNull
  public final TextView itemNoticeDeviceName;

  /**
   * The constructor is reached only from bind, after all five views are known to be non-null.
   */
  private ItemNoticeDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemNoticeDeviceCheck, @NonNull ImageView itemNoticeDeviceImage1,
      @NonNull ImageView itemNoticeDeviceImage2, @NonNull LinearLayout itemNoticeDeviceLine,
      @NonNull TextView itemNoticeDeviceName) {
    this.rootView = rootView;
    this.itemNoticeDeviceCheck = itemNoticeDeviceCheck;
    this.itemNoticeDeviceImage1 = itemNoticeDeviceImage1;
    this.itemNoticeDeviceImage2 = itemNoticeDeviceImage2;
    this.itemNoticeDeviceLine = itemNoticeDeviceLine;
    this.itemNoticeDeviceName = itemNoticeDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the item root rather than parent.
    // Attaching is then done by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_notice_device_check;
      // The returned view is cast to the declared type without a check. A view of a different
      // class under this ID throws ClassCastException at this assignment.
      CheckBox itemNoticeDeviceCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeDeviceCheck == null) {
        break missingId;
      }

      id = R.id.item_notice_device_image1;
      ImageView itemNoticeDeviceImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeDeviceImage1 == null) {
        break missingId;
      }

      id = R.id.item_notice_device_image2;
      ImageView itemNoticeDeviceImage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeDeviceImage2 == null) {
        break missingId;
      }

      id = R.id.item_notice_device_line;
      // The nested LinearLayout is looked up like any other child. If two descendants share an ID,
      // the first child subtree that contains a match wins.
      LinearLayout itemNoticeDeviceLine = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeDeviceLine == null) {
        break missingId;
      }

      id = R.id.item_notice_device_name;
      TextView itemNoticeDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeDeviceName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. The cast is checked only once every child lookup
      // has passed.
      return new ItemNoticeDeviceBinding((LinearLayout) rootView, itemNoticeDeviceCheck,
          itemNoticeDeviceImage1, itemNoticeDeviceImage2, itemNoticeDeviceLine, itemNoticeDeviceName);
    }
    // getResourceName gives the package:type/entry form of the ID that broke the block. An ID
    // unknown to these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with a
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
