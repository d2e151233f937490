/*
 * Gives typed access to the views of the activity_asset_use_details layout. Both inflate overloads
 * pass their view to bind, and callers holding an already inflated view can call bind directly.
 * bind looks up fifteen child views by id in a fixed order and hands them, with the LinearLayout
 * root, to the private constructor. If any lookup comes back empty, it throws a
 * NullPointerException naming that id, so an instance never exists with an absent view.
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

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

public final class ActivityAssetUseDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RecyclerView rvAsset;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * This view is a StateLayout from the com.drake.statelayout library. Like the other fields, it
   * is found by id below the root and assigned once.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvAssetStillStatus;

  @NonNull
  public final TextView tvClaimName;

  @NonNull
  public final TextView tvClaimNo;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvEmptyImage;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvReturnDetails;

  @NonNull
  public final TextView tvUserName;

  private ActivityAssetUseDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign,
      @NonNull RecyclerView rvAsset, @NonNull RecyclerView rvImage, @NonNull StateLayout state,
      @NonNull TextView tvAssetStillStatus, @NonNull TextView tvClaimName,
      @NonNull TextView tvClaimNo, @NonNull TextView tvDateTime, @NonNull TextView tvEmptyImage,
      @NonNull TextView tvExplain, @NonNull TextView tvRemark, @NonNull TextView tvReturn,
      @NonNull TextView tvReturnDate, @NonNull TextView tvReturnDetails,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.rvAsset = rvAsset;
    this.rvImage = rvImage;
    this.state = state;
    this.tvAssetStillStatus = tvAssetStillStatus;
    this.tvClaimName = tvClaimName;
    this.tvClaimNo = tvClaimNo;
    this.tvDateTime = tvDateTime;
    this.tvEmptyImage = tvEmptyImage;
    this.tvExplain = tvExplain;
    this.tvRemark = tvRemark;
    this.tvReturn = tvReturn;
    this.tvReturnDate = tvReturnDate;
    this.tvReturnDetails = tvReturnDetails;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container. Use the three-argument overload when the future parent is known.
   */
  @NonNull
  public static ActivityAssetUseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false. That makes it return the layout's own root rather than the
   * parent, and the code attaches the view by hand afterwards. If attachToParent is true and
   * parent is null, addView fails with a NullPointerException.
   */
  @NonNull
  public static ActivityAssetUseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_asset_use_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. The ids are checked in field order,
   * and only the first absent one is reported.
   */
  @NonNull
  public static ActivityAssetUseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The normal exit is the return at the end of this block. Reaching the code after the block
    // means a break fired and id still holds the lookup that failed.
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rv_asset;
      RecyclerView rvAsset = ViewBindings.findChildViewById(rootView, id);
      if (rvAsset == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_asset_still_status;
      TextView tvAssetStillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetStillStatus == null) {
        break missingId;
      }

      // Example: if both tv_claim_name and tv_claim_no are absent, the break fires here and the
      // message names tv_claim_name. tv_claim_no is never looked up.
      id = R.id.tv_claim_name;
      TextView tvClaimName = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimName == null) {
        break missingId;
      }

      id = R.id.tv_claim_no;
      TextView tvClaimNo = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNo == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_empty_image;
      TextView tvEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyImage == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_return_date;
      TextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_return_details;
      TextView tvReturnDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDetails == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityAssetUseDetailsBinding((LinearLayout) rootView, ivSign, rvAsset, rvImage,
          state, tvAssetStillStatus, tvClaimName, tvClaimNo, tvDateTime, tvEmptyImage, tvExplain,
          tvRemark, tvReturn, tvReturnDate, tvReturnDetails, tvUserName);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
