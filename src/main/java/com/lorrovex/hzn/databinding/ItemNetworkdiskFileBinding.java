/*
 * Wraps one inflated file row and keeps direct references to its icon and its name, size and time
 * text views, so callers skip repeated lookups. Instances come only from the static factories:
 * inflate builds the row from its layout resource, and bind wraps a row that is already inflated.
 * Both paths end in bind, which resolves every child before the private constructor stores it.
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
import com.lorrovex.hzn.R;

public final class ItemNetworkdiskFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNfIcon;

  @NonNull
  public final TextView tvNfName;

  @NonNull
  public final TextView tvNfSize;

  @NonNull
  public final TextView tvNfTime;

  private ItemNetworkdiskFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNfIcon,
      @NonNull TextView tvNfName, @NonNull TextView tvNfSize, @NonNull TextView tvNfTime) {
    this.rootView = rootView;
    this.ivNfIcon = ivNfIcon;
    this.tvNfName = tvNfName;
    this.tvNfSize = tvNfSize;
    this.tvNfTime = tvNfTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkdiskFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkdiskFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and it keeps
    // the returned view as the row itself rather than the parent. The row is then added by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_networkdisk_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkdiskFileBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and each failure breaks out while id still holds the missing id,
    // so the single throw below names the first child that is absent.
    missingId: {
      id = R.id.iv_nf_icon;
      ImageView ivNfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNfIcon == null) {
        break missingId;
      }

      id = R.id.tv_nf_name;
      TextView tvNfName = ViewBindings.findChildViewById(rootView, id);
      if (tvNfName == null) {
        break missingId;
      }

      id = R.id.tv_nf_size;
      TextView tvNfSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNfSize == null) {
        break missingId;
      }

      id = R.id.tv_nf_time;
      TextView tvNfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNfTime == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemNetworkdiskFileBinding((LinearLayout) rootView, ivNfIcon, tvNfName, tvNfSize,
          tvNfTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
