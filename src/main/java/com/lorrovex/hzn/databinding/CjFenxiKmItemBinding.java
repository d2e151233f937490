/*
 * Gives typed access to the cj_fenxi_km_item layout, a LinearLayout with TextViews named name and
 * qujian. inflate parses the layout and calls bind, which resolves both views by ID before the
 * private constructor runs; a missing view ends in a NullPointerException rather than a
 * half-filled binding.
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

public final class CjFenxiKmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cjFenxiKmItemName;

  @NonNull
  public final TextView cjFenxiKmItemQujian;

  private CjFenxiKmItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cjFenxiKmItemName, @NonNull TextView cjFenxiKmItemQujian) {
    this.rootView = rootView;
    this.cjFenxiKmItemName = cjFenxiKmItemName;
    this.cjFenxiKmItemQujian = cjFenxiKmItemQujian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root LinearLayout that bind was given; both TextView fields lie beneath it.
    return rootView;
  }

  @NonNull
  public static CjFenxiKmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CjFenxiKmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cj_fenxi_km_item, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child; with attachToParent false, parent
      // only shaped the layout parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CjFenxiKmItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.cj_fenxi_km_item_name;
      TextView cjFenxiKmItemName = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiKmItemName == null) {
        break missingId;
      }

      // Name is resolved first, so if both views are missing the message names
      // cj_fenxi_km_item_name, not this one.
      id = R.id.cj_fenxi_km_item_qujian;
      TextView cjFenxiKmItemQujian = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiKmItemQujian == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException
      // here.
      return new CjFenxiKmItemBinding((LinearLayout) rootView, cjFenxiKmItemName,
          cjFenxiKmItemQujian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
