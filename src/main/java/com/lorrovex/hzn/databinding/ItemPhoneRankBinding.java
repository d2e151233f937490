/*
 * Holds the item_phone_rank layout's LinearLayout root and its three TextViews tv_pr_durationTime,
 * tv_pr_number and tv_pr_unit. inflate creates and optionally attaches the view, then bind
 * resolves each child by id. bind returns the binding only when all three exist; otherwise it
 * throws with the missing id's resource name.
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

public final class ItemPhoneRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrDurationTime;

  @NonNull
  public final TextView tvPrNumber;

  @NonNull
  public final TextView tvPrUnit;

  private ItemPhoneRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrDurationTime, @NonNull TextView tvPrNumber,
      @NonNull TextView tvPrUnit) {
    this.rootView = rootView;
    this.tvPrDurationTime = tvPrDurationTime;
    this.tvPrNumber = tvPrNumber;
    this.tvPrUnit = tvPrUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_rank, parent, false);
    // Attaching happens here rather than inside inflate, so the returned root is the item view
    // itself; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneRankBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_pr_durationTime;
      TextView tvPrDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrDurationTime == null) {
        break missingId;
      }

      id = R.id.tv_pr_number;
      TextView tvPrNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPrNumber == null) {
        break missingId;
      }

      id = R.id.tv_pr_unit;
      TextView tvPrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException here.
      return new ItemPhoneRankBinding((LinearLayout) rootView, tvPrDurationTime, tvPrNumber,
          tvPrUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
