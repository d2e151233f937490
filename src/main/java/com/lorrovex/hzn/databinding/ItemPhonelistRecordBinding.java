/*
 * Holds the item_phonelist_record layout's LinearLayout root and its four required TextViews. Both
 * inflate overloads end in bind, which looks up tv_plr_device, tv_plr_durationTime,
 * tv_plr_phoneNumber and tv_plr_time in that order. It throws a NullPointerException naming the
 * first id it cannot find; otherwise it builds the binding through the private constructor. Fields
 * are final, so the binding stays tied to the tree it was built from.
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

public final class ItemPhonelistRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlrDevice;

  @NonNull
  public final TextView tvPlrDurationTime;

  @NonNull
  public final TextView tvPlrPhoneNumber;

  @NonNull
  public final TextView tvPlrTime;

  private ItemPhonelistRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlrDevice, @NonNull TextView tvPlrDurationTime,
      @NonNull TextView tvPlrPhoneNumber, @NonNull TextView tvPlrTime) {
    this.rootView = rootView;
    this.tvPlrDevice = tvPlrDevice;
    this.tvPlrDurationTime = tvPlrDurationTime;
    this.tvPlrPhoneNumber = tvPlrPhoneNumber;
    this.tvPlrTime = tvPlrTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhonelistRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhonelistRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; adding the root happens only in
    // the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phonelist_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhonelistRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it names the failing child, for example
    // R.id.tv_plr_phoneNumber when only that view is missing.
    missingId: {
      id = R.id.tv_plr_device;
      TextView tvPlrDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlrDevice == null) {
        break missingId;
      }

      id = R.id.tv_plr_durationTime;
      TextView tvPlrDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlrDurationTime == null) {
        break missingId;
      }

      id = R.id.tv_plr_phoneNumber;
      TextView tvPlrPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlrPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_plr_time;
      TextView tvPlrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlrTime == null) {
        break missingId;
      }

      return new ItemPhonelistRecordBinding((LinearLayout) rootView, tvPlrDevice,
          tvPlrDurationTime, tvPlrPhoneNumber, tvPlrTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
