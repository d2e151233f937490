/*
 * Binds the schoolhouse delete layout: inflate turns R.layout.activity_schoolhouse_delete into a
 * view tree and passes it to bind, which resolves ivSdBack, llSdDelete and rvSdHouseList by ID in
 * that order. Only a fully resolved set produces an instance; the first absent view stops the
 * lookup and throws. The root and the three children are then kept in final fields.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivitySchoolhouseDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSdBack;

  @NonNull
  public final LinearLayout llSdDelete;

  @NonNull
  public final RecyclerView rvSdHouseList;

  private ActivitySchoolhouseDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSdBack, @NonNull LinearLayout llSdDelete,
      @NonNull RecyclerView rvSdHouseList) {
    this.rootView = rootView;
    this.ivSdBack = ivSdBack;
    this.llSdDelete = llSdDelete;
    this.rvSdHouseList = rvSdHouseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolhouseDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolhouseDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so passing true with
    // a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.activity_schoolhouse_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolhouseDeleteBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_sd_back;
      ImageView ivSdBack = ViewBindings.findChildViewById(rootView, id);
      // A null here jumps past the remaining lookups to the throw after the block, with id still
      // set to R.id.iv_sd_back.
      if (ivSdBack == null) {
        break missingId;
      }

      id = R.id.ll_sd_delete;
      LinearLayout llSdDelete = ViewBindings.findChildViewById(rootView, id);
      if (llSdDelete == null) {
        break missingId;
      }

      id = R.id.rv_sd_houseList;
      RecyclerView rvSdHouseList = ViewBindings.findChildViewById(rootView, id);
      if (rvSdHouseList == null) {
        break missingId;
      }

      return new ActivitySchoolhouseDeleteBinding((LinearLayout) rootView, ivSdBack, llSdDelete,
          rvSdHouseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
