/*
 * Binds one list row made of check and icon images, a holder layout, and name, size and time text
 * views. The holder is not looked up by id: it is the row root itself, so llNlHolder and getRoot
 * return the same object. Rows are built by inflate from item_networkdisk_list or wrapped by bind,
 * which checks five children and throws a NullPointerException naming the first one missing.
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

public final class ItemNetworkdiskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNlCheck;

  @NonNull
  public final ImageView ivNlIcon;

  @NonNull
  public final LinearLayout llNlHolder;

  @NonNull
  public final TextView tvNlName;

  @NonNull
  public final TextView tvNlSize;

  @NonNull
  public final TextView tvNlTime;

  private ItemNetworkdiskListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNlCheck,
      @NonNull ImageView ivNlIcon, @NonNull LinearLayout llNlHolder, @NonNull TextView tvNlName,
      @NonNull TextView tvNlSize, @NonNull TextView tvNlTime) {
    this.rootView = rootView;
    this.ivNlCheck = ivNlCheck;
    this.ivNlIcon = ivNlIcon;
    this.llNlHolder = llNlHolder;
    this.tvNlName = tvNlName;
    this.tvNlSize = tvNlSize;
    this.tvNlTime = tvNlTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkdiskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkdiskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the row itself is returned and then added by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_networkdisk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkdiskListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order check, icon, name, size, time. The holder can never be the
    // reported id, because it is never searched for.
    missingId: {
      id = R.id.iv_nl_check;
      ImageView ivNlCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNlCheck == null) {
        break missingId;
      }

      id = R.id.iv_nl_icon;
      ImageView ivNlIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNlIcon == null) {
        break missingId;
      }

      // The holder is the root layout itself
      LinearLayout llNlHolder = (LinearLayout) rootView;

      id = R.id.tv_nl_name;
      TextView tvNlName = ViewBindings.findChildViewById(rootView, id);
      if (tvNlName == null) {
        break missingId;
      }

      id = R.id.tv_nl_size;
      TextView tvNlSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNlSize == null) {
        break missingId;
      }

      id = R.id.tv_nl_time;
      TextView tvNlTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNlTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException at the holder cast above,
      // after both image lookups succeed and before the name lookup runs.
      return new ItemNetworkdiskListBinding((LinearLayout) rootView, ivNlCheck, ivNlIcon, llNlHolder,
          tvNlName, tvNlSize, tvNlTime);
    }
    // The resource name of the first id not found becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
