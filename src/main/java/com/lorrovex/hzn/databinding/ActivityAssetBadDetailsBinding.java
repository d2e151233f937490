/*
 * Gives typed access to the views of the activity_asset_bad_details layout, so callers use fields
 * instead of repeated ID lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds all fourteen required children and hands them to the private constructor, and
 * it can also be called directly on a tree inflated elsewhere. Every field is final and set once.
 * A layout that lacks any required child, or whose root is not a LinearLayout, causes an
 * exception, so a partly filled binding is never returned.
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

public final class ActivityAssetBadDetailsBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot, so the ViewBinding
   * contract hands back the same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child references are non-null by construction, because bind refuses to build the
   * binding while any of them is missing.
   */
  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAssetCode;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAssetStatus;

  @NonNull
  public final TextView tvDamageName;

  @NonNull
  public final TextView tvDamageNo;

  @NonNull
  public final TextView tvDamagePrice;

  @NonNull
  public final TextView tvDamageStatus;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEmptyImage;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUpdateDamageStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after its lookup returned a non-null view.
   */
  private ActivityAssetBadDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign,
      @NonNull RecyclerView rvImage, @NonNull TextView tvAssetCode, @NonNull TextView tvAssetName,
      @NonNull TextView tvAssetStatus, @NonNull TextView tvDamageName,
      @NonNull TextView tvDamageNo, @NonNull TextView tvDamagePrice,
      @NonNull TextView tvDamageStatus, @NonNull TextView tvDescribe,
      @NonNull TextView tvEmptyImage, @NonNull TextView tvRemark,
      @NonNull TextView tvUpdateDamageStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.rvImage = rvImage;
    this.tvAssetCode = tvAssetCode;
    this.tvAssetName = tvAssetName;
    this.tvAssetStatus = tvAssetStatus;
    this.tvDamageName = tvDamageName;
    this.tvDamageNo = tvDamageNo;
    this.tvDamagePrice = tvDamagePrice;
    this.tvDamageStatus = tvDamageStatus;
    this.tvDescribe = tvDescribe;
    this.tvEmptyImage = tvEmptyImage;
    this.tvRemark = tvRemark;
    this.tvUpdateDamageStatus = tvUpdateDamageStatus;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same object bind received, already narrowed from View to LinearLayout by its cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetBadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root is created without layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetBadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. The parent is used only to build layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_asset_bad_details, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is this layout's LinearLayout. It searches below
   * rootView for each ID in the same order as the fields.
   */
  @NonNull
  public static ActivityAssetBadDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_asset_code;
      TextView tvAssetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetCode == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_asset_status;
      TextView tvAssetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetStatus == null) {
        break missingId;
      }

      id = R.id.tv_damage_name;
      TextView tvDamageName = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageName == null) {
        break missingId;
      }

      id = R.id.tv_damage_no;
      TextView tvDamageNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageNo == null) {
        break missingId;
      }

      id = R.id.tv_damage_price;
      TextView tvDamagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDamagePrice == null) {
        break missingId;
      }

      id = R.id.tv_damage_status;
      TextView tvDamageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageStatus == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_empty_image;
      TextView tvEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyImage == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_update_damage_status;
      TextView tvUpdateDamageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDamageStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if every
      // child was found.
      return new ActivityAssetBadDetailsBinding((LinearLayout) rootView, ivSign, rvImage,
          tvAssetCode, tvAssetName, tvAssetStatus, tvDamageName, tvDamageNo, tvDamagePrice,
          tvDamageStatus, tvDescribe, tvEmptyImage, tvRemark, tvUpdateDamageStatus, tvUserName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout holding every view up to tv_empty_image but lacking tv_remark passes
    // eleven lookups, fails on the twelfth, and throws with tv_remark's name. If several views are
    // missing, only the earliest in this order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
