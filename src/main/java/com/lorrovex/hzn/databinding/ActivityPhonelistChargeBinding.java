/*
 * Binds the activity_phonelist_charge layout to four views: an add image, a back image, a persons
 * list and a complete text. inflate builds the tree and calls bind. bind looks up each child by id
 * and returns the holder only when all four exist. iv_plc_back is the same entry name the census
 * binding resolves, so both layouts share that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class ActivityPhonelistChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlcAdd;

  @NonNull
  public final ImageView ivPlcBack;

  @NonNull
  public final RecyclerView rvPlcPersons;

  @NonNull
  public final TextView tvPlcComplete;

  private ActivityPhonelistChargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlcAdd, @NonNull ImageView ivPlcBack,
      @NonNull RecyclerView rvPlcPersons, @NonNull TextView tvPlcComplete) {
    this.rootView = rootView;
    this.ivPlcAdd = ivPlcAdd;
    this.ivPlcBack = ivPlcBack;
    this.rvPlcPersons = rvPlcPersons;
    this.tvPlcComplete = tvPlcComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonelistChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonelistChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly below.
    View root = inflater.inflate(R.layout.activity_phonelist_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonelistChargeBinding bind(@NonNull View rootView) {
    int id;
    // If iv_plc_add exists but iv_plc_back does not, the block breaks with id equal to
    // R.id.iv_plc_back and the later lookups never run.
    missingId: {
      id = R.id.iv_plc_add;
      ImageView ivPlcAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPlcAdd == null) {
        break missingId;
      }

      id = R.id.iv_plc_back;
      ImageView ivPlcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlcBack == null) {
        break missingId;
      }

      id = R.id.rv_plc_persons;
      RecyclerView rvPlcPersons = ViewBindings.findChildViewById(rootView, id);
      if (rvPlcPersons == null) {
        break missingId;
      }

      id = R.id.tv_plc_complete;
      TextView tvPlcComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvPlcComplete == null) {
        break missingId;
      }

      // The root becomes the value of getRoot, cast here to LinearLayout without a prior type
      // check.
      return new ActivityPhonelistChargeBinding((LinearLayout) rootView, ivPlcAdd, ivPlcBack,
          rvPlcPersons, tvPlcComplete);
    }
    // getResourceName gives the package:type/entry form of the last id tried, which is then
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
