/*
 * Holds references for one progress row: an action image, a ProgressBar, and name and tip text
 * views. inflate builds the row from item_networkdisk_progress and hands it to bind. bind resolves
 * the four children in order, then either constructs the binding or throws a NullPointerException
 * naming the first id that is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class ItemNetworkdiskProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNpAction;

  @NonNull
  public final ProgressBar pbNpPb;

  @NonNull
  public final TextView tvNpName;

  @NonNull
  public final TextView tvNpTip;

  private ItemNetworkdiskProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNpAction, @NonNull ProgressBar pbNpPb, @NonNull TextView tvNpName,
      @NonNull TextView tvNpTip) {
    this.rootView = rootView;
    this.ivNpAction = ivNpAction;
    this.pbNpPb = pbNpPb;
    this.tvNpName = tvNpName;
    this.tvNpTip = tvNpTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkdiskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkdiskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the row itself is returned; the row is added
    // manually, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_networkdisk_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkdiskProgressBinding bind(@NonNull View rootView) {
    int id;
    // The order is action, progress bar, name, tip, and only the first missing id is reported.
    missingId: {
      id = R.id.iv_np_action;
      ImageView ivNpAction = ViewBindings.findChildViewById(rootView, id);
      if (ivNpAction == null) {
        break missingId;
      }

      id = R.id.pb_np_pb;
      // The lookup's result type is taken from the variable it is assigned to, so a view with this
      // id that is not a ProgressBar fails with ClassCastException rather than returning null.
      ProgressBar pbNpPb = ViewBindings.findChildViewById(rootView, id);
      if (pbNpPb == null) {
        break missingId;
      }

      id = R.id.tv_np_name;
      TextView tvNpName = ViewBindings.findChildViewById(rootView, id);
      if (tvNpName == null) {
        break missingId;
      }

      id = R.id.tv_np_tip;
      TextView tvNpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNpTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemNetworkdiskProgressBinding((LinearLayout) rootView, ivNpAction, pbNpPb,
          tvNpName, tvNpTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
