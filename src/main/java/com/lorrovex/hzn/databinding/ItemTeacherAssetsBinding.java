/*
 * Gives typed access to eight TextViews of the item_teacher_assets layout, which has a
 * LinearLayout root. inflate builds the layout and passes it to bind. bind resolves the views one
 * by one in the order listed and constructs the binding only after all eight are found. A missing
 * view ends the search at once with a NullPointerException that names it, so later views are not
 * checked.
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

public final class ItemTeacherAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaBrand;

  @NonNull
  public final TextView tvTaName;

  @NonNull
  public final TextView tvTaNum;

  @NonNull
  public final TextView tvTaPrice;

  @NonNull
  public final TextView tvTaRemark;

  @NonNull
  public final TextView tvTaStatus;

  @NonNull
  public final TextView tvTaType;

  @NonNull
  public final TextView tvTaUnit;

  private ItemTeacherAssetsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTaBrand,
      @NonNull TextView tvTaName, @NonNull TextView tvTaNum, @NonNull TextView tvTaPrice,
      @NonNull TextView tvTaRemark, @NonNull TextView tvTaStatus, @NonNull TextView tvTaType,
      @NonNull TextView tvTaUnit) {
    this.rootView = rootView;
    this.tvTaBrand = tvTaBrand;
    this.tvTaName = tvTaName;
    this.tvTaNum = tvTaNum;
    this.tvTaPrice = tvTaPrice;
    this.tvTaRemark = tvTaRemark;
    this.tvTaStatus = tvTaStatus;
    this.tvTaType = tvTaType;
    this.tvTaUnit = tvTaUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is added by hand below, so a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_teacher_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherAssetsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the error path only
    // when some lookup failed and id still holds that lookup's ID.
    missingId: {
      // Lookups run in a fixed order, so if both tv_ta_brand and tv_ta_unit are absent the error
      // names tv_ta_brand.
      id = R.id.tv_ta_brand;
      TextView tvTaBrand = ViewBindings.findChildViewById(rootView, R.id.tv_ta_brand);
      if (tvTaBrand == null) {
        break missingId;
      }

      id = R.id.tv_ta_name;
      TextView tvTaName = ViewBindings.findChildViewById(rootView, R.id.tv_ta_name);
      if (tvTaName == null) {
        break missingId;
      }

      id = R.id.tv_ta_num;
      TextView tvTaNum = ViewBindings.findChildViewById(rootView, R.id.tv_ta_num);
      if (tvTaNum == null) {
        break missingId;
      }

      id = R.id.tv_ta_price;
      TextView tvTaPrice = ViewBindings.findChildViewById(rootView, R.id.tv_ta_price);
      if (tvTaPrice == null) {
        break missingId;
      }

      id = R.id.tv_ta_remark;
      TextView tvTaRemark = ViewBindings.findChildViewById(rootView, R.id.tv_ta_remark);
      if (tvTaRemark == null) {
        break missingId;
      }

      id = R.id.tv_ta_status;
      TextView tvTaStatus = ViewBindings.findChildViewById(rootView, R.id.tv_ta_status);
      if (tvTaStatus == null) {
        break missingId;
      }

      id = R.id.tv_ta_type;
      TextView tvTaType = ViewBindings.findChildViewById(rootView, R.id.tv_ta_type);
      if (tvTaType == null) {
        break missingId;
      }

      id = R.id.tv_ta_unit;
      TextView tvTaUnit = ViewBindings.findChildViewById(rootView, R.id.tv_ta_unit);
      if (tvTaUnit == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must be a LinearLayout for this cast to succeed.
      return new ItemTeacherAssetsBinding((LinearLayout) rootView, tvTaBrand, tvTaName, tvTaNum,
          tvTaPrice, tvTaRemark, tvTaStatus, tvTaType, tvTaUnit);
    }
    // The resource name gives a readable form of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
