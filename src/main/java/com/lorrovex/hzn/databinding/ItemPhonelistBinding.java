/*
 * Binds the item_phonelist layout: a LinearLayout root, one ImageView and five TextViews, all
 * required. The inflate overloads build the view tree and pass it to bind, and bind can also be
 * called on a view inflated elsewhere. bind resolves the six children in declaration order. It
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * id it could not find.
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

public final class ItemPhonelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlHeader;

  @NonNull
  public final TextView tvPlAddress;

  @NonNull
  public final TextView tvPlDurationTime;

  @NonNull
  public final TextView tvPlName;

  @NonNull
  public final TextView tvPlNumberAndName;

  @NonNull
  public final TextView tvPlTime;

  private ItemPhonelistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlHeader,
      @NonNull TextView tvPlAddress, @NonNull TextView tvPlDurationTime,
      @NonNull TextView tvPlName, @NonNull TextView tvPlNumberAndName,
      @NonNull TextView tvPlTime) {
    this.rootView = rootView;
    this.ivPlHeader = ivPlHeader;
    this.tvPlAddress = tvPlAddress;
    this.tvPlDurationTime = tvPlDurationTime;
    this.tvPlName = tvPlName;
    this.tvPlNumberAndName = tvPlNumberAndName;
    this.tvPlTime = tvPlTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhonelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhonelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the item view and not parent;
    // the addView below attaches only when requested and assumes a non-null parent.
    View root = inflater.inflate(R.layout.item_phonelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhonelistBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Six lookups run in order; if, say, tv_pl_durationTime and tv_pl_time are both absent, only
    // tv_pl_durationTime is reported, because the block exits at the first null.
    missingId: {
      id = R.id.iv_pl_header;
      ImageView ivPlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivPlHeader == null) {
        break missingId;
      }

      id = R.id.tv_pl_address;
      TextView tvPlAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlAddress == null) {
        break missingId;
      }

      id = R.id.tv_pl_durationTime;
      TextView tvPlDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlDurationTime == null) {
        break missingId;
      }

      id = R.id.tv_pl_name;
      TextView tvPlName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlName == null) {
        break missingId;
      }

      id = R.id.tv_pl_NumberAndName;
      TextView tvPlNumberAndName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlNumberAndName == null) {
        break missingId;
      }

      id = R.id.tv_pl_time;
      TextView tvPlTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each field of the new binding is
      // non-null.
      return new ItemPhonelistBinding((LinearLayout) rootView, ivPlHeader, tvPlAddress,
          tvPlDurationTime, tvPlName, tvPlNumberAndName, tvPlTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
