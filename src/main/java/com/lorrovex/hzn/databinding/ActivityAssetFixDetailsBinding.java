/*
 * Gives typed access to the twelve views of the activity_asset_fix_details layout: a sign image,
 * an image list, and text views for asset code, name and status, fix name, number and price,
 * reason, remark, user name and an empty-image label. It binds no input field, only views for
 * display. inflate builds the layout and passes the root to bind; bind resolves each id and either
 * returns a fully populated binding or throws NullPointerException naming the first absent view.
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

/**
 * Created only by bind, since the constructor is private; every public field is final.
 */
public final class ActivityAssetFixDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvEmptyImage;

  @NonNull
  public final TextView tvFixName;

  @NonNull
  public final TextView tvFixNo;

  @NonNull
  public final TextView tvFixPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the twelve views bind has found, in the same order as the fields.
   */
  private ActivityAssetFixDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign,
      @NonNull RecyclerView rvImage, @NonNull TextView tvAssetCode, @NonNull TextView tvAssetName,
      @NonNull TextView tvAssetStatus, @NonNull TextView tvEmptyImage,
      @NonNull TextView tvFixName, @NonNull TextView tvFixNo, @NonNull TextView tvFixPrice,
      @NonNull TextView tvReason, @NonNull TextView tvRemark, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.rvImage = rvImage;
    this.tvAssetCode = tvAssetCode;
    this.tvAssetName = tvAssetName;
    this.tvAssetStatus = tvAssetStatus;
    this.tvEmptyImage = tvEmptyImage;
    this.tvFixName = tvFixName;
    this.tvFixNo = tvFixNo;
    this.tvFixPrice = tvFixPrice;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and receives no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityAssetFixDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetFixDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root and not parent; the root
    // is attached separately below.
    View root = inflater.inflate(R.layout.activity_asset_fix_details, parent, false);
    // A true attachToParent with a null parent fails at addView, before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetFixDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // After a break, id still holds the id of the failed lookup because each step assigns id
    // before calling findChildViewById; iv_sign is checked first, so if it and tv_reason are both
    // absent, only iv_sign is named.
    missingId: {
      id = R.id.iv_sign;
      // Searches below rootView only; a view with this id but of another class than ImageView
      // throws ClassCastException on assignment instead of being treated as absent.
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

      // tv_empty_image is required like the others, so the layout must declare it even when the
      // image list has content.
      id = R.id.tv_empty_image;
      TextView tvEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyImage == null) {
        break missingId;
      }

      id = R.id.tv_fix_name;
      TextView tvFixName = ViewBindings.findChildViewById(rootView, id);
      if (tvFixName == null) {
        break missingId;
      }

      id = R.id.tv_fix_no;
      TextView tvFixNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFixNo == null) {
        break missingId;
      }

      id = R.id.tv_fix_price;
      TextView tvFixPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFixPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAssetFixDetailsBinding((LinearLayout) rootView, ivSign, rvImage,
          tvAssetCode, tvAssetName, tvAssetStatus, tvEmptyImage, tvFixName, tvFixNo, tvFixPrice,
          tvReason, tvRemark, tvUserName);
    }
    // getResourceName converts the int id into a name such as one ending in id/tv_fix_no, so the
    // message identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
