/*
 * Binds the add_fixed_devices layout to a holder of twelve typed view references plus its
 * LinearLayout root. inflate expands the layout, attaches it to parent only on request, and passes
 * the root to bind. bind resolves each id in a fixed order and stops at the first missing one.
 * Only when all twelve are found does it build the instance through the private constructor. The
 * fields are final and set once, so a holder stays tied to the views of a single inflation.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class AddFixedDevicesBinding implements ViewBinding {
  /**
   * Returned by getRoot; each public field below is a view found under this root by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceAddPic;

  @NonNull
  public final ImageView addDeviceBack;

  @NonNull
  public final RecyclerView addDeviceCheckrecy;

  @NonNull
  public final TextView addDeviceCommit;

  @NonNull
  public final TextView addDeviceDeails;

  @NonNull
  public final EditText addDeviceEEdit;

  @NonNull
  public final LinearLayout addDeviceELine;

  @NonNull
  public final RecyclerView addDevicePicRecy;

  /**
   * addDeviceR1, addDeviceR2 and addDeviceRa are each resolved by their own id; nothing in this
   * class links the buttons to the group.
   */
  @NonNull
  public final RadioButton addDeviceR1;

  @NonNull
  public final RadioButton addDeviceR2;

  @NonNull
  public final RadioGroup addDeviceRa;

  @NonNull
  public final TextView addDeviceTitle;

  /**
   * Private, so instances come only from bind once every view has been found; the parameter order
   * must match the argument list bind passes.
   */
  private AddFixedDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceAddPic, @NonNull ImageView addDeviceBack,
      @NonNull RecyclerView addDeviceCheckrecy, @NonNull TextView addDeviceCommit,
      @NonNull TextView addDeviceDeails, @NonNull EditText addDeviceEEdit,
      @NonNull LinearLayout addDeviceELine, @NonNull RecyclerView addDevicePicRecy,
      @NonNull RadioButton addDeviceR1, @NonNull RadioButton addDeviceR2,
      @NonNull RadioGroup addDeviceRa, @NonNull TextView addDeviceTitle) {
    this.rootView = rootView;
    this.addDeviceAddPic = addDeviceAddPic;
    this.addDeviceBack = addDeviceBack;
    this.addDeviceCheckrecy = addDeviceCheckrecy;
    this.addDeviceCommit = addDeviceCommit;
    this.addDeviceDeails = addDeviceDeails;
    this.addDeviceEEdit = addDeviceEEdit;
    this.addDeviceELine = addDeviceELine;
    this.addDevicePicRecy = addDevicePicRecy;
    this.addDeviceR1 = addDeviceR1;
    this.addDeviceR2 = addDeviceR2;
    this.addDeviceRa = addDeviceRa;
    this.addDeviceTitle = addDeviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFixedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFixedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below so that
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.add_fixed_devices, parent, false);
    // Calling with true and a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFixedDevicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each lookup overwrites id before searching. If add_device_r1 and add_device_title are both
    // absent, the block breaks at add_device_r1, and that is the only id named.
    missingId: {
      id = R.id.add_device_add_pic;
      // findChildViewById returns the declared type. A view with this id but another class throws
      // ClassCastException here instead of being reported as missing.
      TextView addDeviceAddPic = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceAddPic == null) {
        break missingId;
      }

      id = R.id.add_device_back;
      ImageView addDeviceBack = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceBack == null) {
        break missingId;
      }

      id = R.id.add_device_checkrecy;
      RecyclerView addDeviceCheckrecy = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceCheckrecy == null) {
        break missingId;
      }

      id = R.id.add_device_commit;
      TextView addDeviceCommit = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceCommit == null) {
        break missingId;
      }

      id = R.id.add_device_deails;
      TextView addDeviceDeails = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceDeails == null) {
        break missingId;
      }

      id = R.id.add_device_e_edit;
      EditText addDeviceEEdit = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceEEdit == null) {
        break missingId;
      }

      id = R.id.add_device_e_line;
      LinearLayout addDeviceELine = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceELine == null) {
        break missingId;
      }

      id = R.id.add_device_pic_recy;
      RecyclerView addDevicePicRecy = ViewBindings.findChildViewById(rootView, id);
      if (addDevicePicRecy == null) {
        break missingId;
      }

      id = R.id.add_device_r1;
      RadioButton addDeviceR1 = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceR1 == null) {
        break missingId;
      }

      id = R.id.add_device_r2;
      RadioButton addDeviceR2 = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceR2 == null) {
        break missingId;
      }

      id = R.id.add_device_ra;
      RadioGroup addDeviceRa = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceRa == null) {
        break missingId;
      }

      id = R.id.add_device_title;
      TextView addDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceTitle == null) {
        break missingId;
      }

      // All twelve lookups passed; the cast of rootView to LinearLayout is checked only now.
      return new AddFixedDevicesBinding((LinearLayout) rootView, addDeviceAddPic, addDeviceBack,
          addDeviceCheckrecy, addDeviceCommit, addDeviceDeails, addDeviceEEdit, addDeviceELine,
          addDevicePicRecy, addDeviceR1, addDeviceR2, addDeviceRa, addDeviceTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
