/*
 * Binds the activity_asset_enter_details layout, exposing an image view, two lists, a StateLayout
 * and six text views as final fields. Both inflate overloads create the tree and funnel into bind,
 * so one path does the checking. bind searches for each child beneath the root in turn, and the
 * first ID that is not found is reported through a NullPointerException. Only after all ten are
 * found does it build the instance with the root cast to LinearLayout.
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

public final class ActivityAssetEnterDetailsBinding implements ViewBinding {
  /**
   * Root of the tree that getRoot returns; the fields below all point into it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RecyclerView rvAsset;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvEmptyImage;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Only bind calls this, after each argument has been found and checked for non-null.
   */
  private ActivityAssetEnterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSign, @NonNull RecyclerView rvAsset, @NonNull RecyclerView rvImage,
      @NonNull StateLayout state, @NonNull TextView tvEmptyImage, @NonNull TextView tvNo,
      @NonNull TextView tvRemark, @NonNull TextView tvSumPrice, @NonNull TextView tvTime,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.rvAsset = rvAsset;
    this.rvImage = rvImage;
    this.state = state;
    this.tvEmptyImage = tvEmptyImage;
    this.tvNo = tvNo;
    this.tvRemark = tvRemark;
    this.tvSumPrice = tvSumPrice;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetEnterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent-specific LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetEnterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, not
    // parent; attaching is done manually afterwards.
    View root = inflater.inflate(R.layout.activity_asset_enter_details, parent, false);
    // Passing true together with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetEnterDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Assigning id before each search keeps the failed ID available after break; e.g. if iv_sign
      // is missing, id is R.id.iv_sign and no later view is searched.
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

      id = R.id.tv_empty_image;
      TextView tvEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyImage == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The generic lookup casts to TextView on assignment, so a view with this ID but another
      // type throws ClassCastException here instead of being reported as missing.
      id = R.id.tv_sum_price;
      TextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Runs once all ten lookups have succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityAssetEnterDetailsBinding((LinearLayout) rootView, ivSign, rvAsset, rvImage,
          state, tvEmptyImage, tvNo, tvRemark, tvSumPrice, tvTime, tvUser);
    }
    // Converts the numeric ID into its resource name for the error text; getResourceName throws
    // Resources.NotFoundException if the ID is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
