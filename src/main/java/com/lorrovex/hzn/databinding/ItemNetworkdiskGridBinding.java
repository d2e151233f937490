/*
 * Holds references to the views of one grid cell: a check image, an icon, a holder layout, and
 * name, size and time text views. Instances come only from inflate, which builds the cell from
 * item_networkdisk_grid, or from bind on a cell that is already inflated. bind finds all six
 * children beneath the root before the private constructor stores them, and every field is final
 * from then on.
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

public final class ItemNetworkdiskGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNtCheck;

  @NonNull
  public final ImageView ivNtIcon;

  @NonNull
  public final LinearLayout llNtHolder;

  @NonNull
  public final TextView tvNtName;

  @NonNull
  public final TextView tvNtSize;

  @NonNull
  public final TextView tvNtTime;

  private ItemNetworkdiskGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNtCheck,
      @NonNull ImageView ivNtIcon, @NonNull LinearLayout llNtHolder, @NonNull TextView tvNtName,
      @NonNull TextView tvNtSize, @NonNull TextView tvNtTime) {
    this.rootView = rootView;
    this.ivNtCheck = ivNtCheck;
    this.ivNtIcon = ivNtIcon;
    this.llNtHolder = llNtHolder;
    this.tvNtName = tvNtName;
    this.tvNtSize = tvNtSize;
    this.tvNtTime = tvNtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkdiskGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the cell receives no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkdiskGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies its layout params but returns the cell
    // itself; the cell is added next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_networkdisk_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkdiskGridBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups in this order: check, icon, holder, name, size, time. The first null
    // ends the chain, and id at that moment is the one reported; for example, if ll_nt_holder is
    // absent, both image lookups succeed and the exception names ll_nt_holder.
    missingId: {
      id = R.id.iv_nt_check;
      ImageView ivNtCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNtCheck == null) {
        break missingId;
      }

      id = R.id.iv_nt_icon;
      ImageView ivNtIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNtIcon == null) {
        break missingId;
      }

      id = R.id.ll_nt_holder;
      LinearLayout llNtHolder = ViewBindings.findChildViewById(rootView, id);
      if (llNtHolder == null) {
        break missingId;
      }

      id = R.id.tv_nt_name;
      TextView tvNtName = ViewBindings.findChildViewById(rootView, id);
      if (tvNtName == null) {
        break missingId;
      }

      id = R.id.tv_nt_size;
      TextView tvNtSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNtSize == null) {
        break missingId;
      }

      id = R.id.tv_nt_time;
      TextView tvNtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNtTime == null) {
        break missingId;
      }

      return new ItemNetworkdiskGridBinding((LinearLayout) rootView, ivNtCheck, ivNtIcon,
          llNtHolder, tvNtName, tvNtSize, tvNtTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
