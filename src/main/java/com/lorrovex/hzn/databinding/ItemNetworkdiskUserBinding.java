/*
 * Wraps one account row that holds a delete image and a user-name text view. inflate creates the
 * row from item_network disk_user and passes it to bind, which needs both children and a
 * LinearLayout root before it builds the binding, whose fields are all final.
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

public final class ItemNetworkdiskUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNaDelete;

  @NonNull
  public final TextView tvNaUserName;

  private ItemNetworkdiskUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNaDelete, @NonNull TextView tvNaUserName) {
    this.rootView = rootView;
    this.ivNaDelete = ivNaDelete;
    this.tvNaUserName = tvNaUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkdiskUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkdiskUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the row is attached manually, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_networkdisk_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkdiskUserBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run, with the delete image checked first, so a row that lacks both reports
    // iv_na_delete.
    missingId: {
      id = R.id.iv_na_delete;
      ImageView ivNaDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivNaDelete == null) {
        break missingId;
      }

      id = R.id.tv_na_userName;
      TextView tvNaUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvNaUserName == null) {
        break missingId;
      }

      return new ItemNetworkdiskUserBinding((LinearLayout) rootView, ivNaDelete, tvNaUserName);
    }
    // The reported name is the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
