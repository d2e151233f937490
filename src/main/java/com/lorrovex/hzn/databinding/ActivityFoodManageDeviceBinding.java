/*
 * Binds the activity_food_manage_device layout, exposing one RecyclerView and one TextView found
 * by id under the layout root. inflate produces the root and passes it to bind. bind returns a
 * binding only when both views exist, and throws with the missing id's name otherwise.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityFoodManageDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConsumes;

  @NonNull
  public final TextView tvDate;

  private ActivityFoodManageDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvConsumes, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvConsumes = rvConsumes;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodManageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodManageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects.
    // attachToParent then decides whether it is added to parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_food_manage_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodManageDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // rv_consumes is checked before tv_date, so if both are absent the message names rv_consumes.
    missingId: {
      id = R.id.rv_consumes;
      RecyclerView rvConsumes = ViewBindings.findChildViewById(rootView, id);
      if (rvConsumes == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityFoodManageDeviceBinding((LinearLayout) rootView, rvConsumes, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
