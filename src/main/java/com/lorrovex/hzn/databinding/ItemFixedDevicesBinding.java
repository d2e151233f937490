/*
 * Binds the item_fixed_devices layout, exposing two LinearLayout children and five text views as
 * non-null fields over a LinearLayout root. Callers get a binding either by inflating, where every
 * overload ends in bind, or by calling bind on a view already inflated from this layout. bind
 * checks the seven ids one after another and only constructs the object when all resolve. The
 * first missing id stops the search and is reported by resource name in a NullPointerException.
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

public final class ItemFixedDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fixedCheckLine;

  @NonNull
  public final TextView fixedCheckT1;

  @NonNull
  public final TextView fixedCheckT2;

  @NonNull
  public final LinearLayout fixedDeviceLine;

  @NonNull
  public final TextView fixedDeviceT1;

  @NonNull
  public final TextView fixedDeviceT2;

  @NonNull
  public final TextView fixedTitle;

  private ItemFixedDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fixedCheckLine, @NonNull TextView fixedCheckT1,
      @NonNull TextView fixedCheckT2, @NonNull LinearLayout fixedDeviceLine,
      @NonNull TextView fixedDeviceT1, @NonNull TextView fixedDeviceT2,
      @NonNull TextView fixedTitle) {
    this.rootView = rootView;
    this.fixedCheckLine = fixedCheckLine;
    this.fixedCheckT1 = fixedCheckT1;
    this.fixedCheckT2 = fixedCheckT2;
    this.fixedDeviceLine = fixedDeviceLine;
    this.fixedDeviceT1 = fixedDeviceT1;
    this.fixedDeviceT2 = fixedDeviceT2;
    this.fixedTitle = fixedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attachment happens only through the explicit
    // addView. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fixed_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedDevicesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the error path: each null result breaks out with id still set to the
    // id just tried. For example, a missing fixed_device_line means fixedCheckLine and both check
    // texts were found, and that id's name is reported.
    missingId: {
      id = R.id.fixed_check_line;
      LinearLayout fixedCheckLine = ViewBindings.findChildViewById(rootView, id);
      if (fixedCheckLine == null) {
        break missingId;
      }

      id = R.id.fixed_check_t1;
      TextView fixedCheckT1 = ViewBindings.findChildViewById(rootView, id);
      if (fixedCheckT1 == null) {
        break missingId;
      }

      id = R.id.fixed_check_t2;
      TextView fixedCheckT2 = ViewBindings.findChildViewById(rootView, id);
      if (fixedCheckT2 == null) {
        break missingId;
      }

      id = R.id.fixed_device_line;
      LinearLayout fixedDeviceLine = ViewBindings.findChildViewById(rootView, id);
      if (fixedDeviceLine == null) {
        break missingId;
      }

      id = R.id.fixed_device_t1;
      TextView fixedDeviceT1 = ViewBindings.findChildViewById(rootView, id);
      if (fixedDeviceT1 == null) {
        break missingId;
      }

      id = R.id.fixed_device_t2;
      TextView fixedDeviceT2 = ViewBindings.findChildViewById(rootView, id);
      if (fixedDeviceT2 == null) {
        break missingId;
      }

      id = R.id.fixed_title;
      TextView fixedTitle = ViewBindings.findChildViewById(rootView, id);
      if (fixedTitle == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast further requires the root to be a
      // LinearLayout.
      return new ItemFixedDevicesBinding((LinearLayout) rootView, fixedCheckLine, fixedCheckT1,
          fixedCheckT2, fixedDeviceLine, fixedDeviceT1, fixedDeviceT2, fixedTitle);
    }
    // Turns the numeric id into its resource name so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
