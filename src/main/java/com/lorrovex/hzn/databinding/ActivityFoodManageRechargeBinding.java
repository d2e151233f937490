/*
 * Binds the activity_food_manage_recharge layout to five required child views: one RecyclerView
 * and four TextViews. inflate creates the view tree without letting the inflater attach it,
 * optionally adds it to a parent, and always finishes in bind. bind finds each view by id beneath
 * the root. It returns a fully populated binding, or throws naming the first id not found, so no
 * field is ever null.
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

public final class ActivityFoodManageRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeDetail;

  /**
   * Assigns without checking, and depends on bind having found every view.
   */
  private ActivityFoodManageRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecharge, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvRecharge, @NonNull TextView tvRechargeDetail) {
    this.rootView = rootView;
    this.rvRecharge = rvRecharge;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvRecharge = tvRecharge;
    this.tvRechargeDetail = tvRechargeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodManageRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout parameters from a parent, so placing getRoot()
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodManageRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Keeping attachToRoot false makes
    // inflate return the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_food_manage_recharge, parent, false);
    // Manual attachment; a true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodManageRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of checks fixes which id is reported. For example, with tv_date_start and
    // tv_recharge_detail both missing, the error names tv_date_start.
    missingId: {
      id = R.id.rv_recharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_detail;
      TextView tvRechargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDetail == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityFoodManageRechargeBinding((LinearLayout) rootView, rvRecharge, tvDateEnd,
          tvDateStart, tvRecharge, tvRechargeDetail);
    }
    // id holds the id of the view whose lookup just failed. Its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
