/*
 * Gives direct access to four views inside the item_so_device layout: an ImageView, a nested
 * LinearLayout and two TextViews, all under a LinearLayout root. The inflate methods build the
 * layout and optionally attach it before bind resolves each id. bind returns only when all four
 * were found and otherwise throws a NullPointerException naming the missing id. The binding holds
 * no state beyond these final references.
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

public final class ItemSoDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCammerImage;

  /**
   * A LinearLayout below the root rather than the root itself, found by its own id in bind.
   */
  @NonNull
  public final LinearLayout itemCammerLine;

  @NonNull
  public final TextView itemCammerName;

  @NonNull
  public final TextView itemDevice;

  private ItemSoDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemCammerImage,
      @NonNull LinearLayout itemCammerLine, @NonNull TextView itemCammerName,
      @NonNull TextView itemDevice) {
    this.rootView = rootView;
    this.itemCammerImage = itemCammerImage;
    this.itemCammerLine = itemCammerLine;
    this.itemCammerName = itemCammerName;
    this.itemDevice = itemDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_so_device, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoDeviceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_cammer_image;
      ImageView itemCammerImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCammerImage == null) {
        break missingId;
      }

      // If the image was found but this view is missing, the break leaves id at
      // R.id.item_cammer_line, and the message names it.
      id = R.id.item_cammer_line;
      LinearLayout itemCammerLine = ViewBindings.findChildViewById(rootView, id);
      if (itemCammerLine == null) {
        break missingId;
      }

      id = R.id.item_cammer_name;
      TextView itemCammerName = ViewBindings.findChildViewById(rootView, id);
      if (itemCammerName == null) {
        break missingId;
      }

      id = R.id.item_device;
      TextView itemDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemDevice == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemSoDeviceBinding((LinearLayout) rootView, itemCammerImage, itemCammerLine,
          itemCammerName, itemDevice);
    }
    // Runs only after a break from the labelled block, so id is the first absent view in the order
    // image, line, name, device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
