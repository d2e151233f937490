/*
 * Gives typed access to the views of the activity_asset_use_return_details layout: an ImageView,
 * two RecyclerViews, a StateLayout and six TextViews under a LinearLayout root. Calls to inflate
 * create the views and pass the root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind looks up ten ids in field order, stops at the first that is absent and
 * throws a NullPointerException naming it. Otherwise it passes every view to the private
 * constructor, which stores them in final fields.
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

public final class ActivityAssetUseReturnDetailsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept as the binding's root and returned unchanged by getRoot.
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
   * The view is typed as the StateLayout class from the com.drake.statelayout library. A view with
   * id state of any other type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvEmptyImage;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReturnName;

  @NonNull
  public final TextView tvReturnNo;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so no caller can build a binding with a null or mismatched view.
   * Every argument has passed bind's null checks before it arrives here.
   */
  private ActivityAssetUseReturnDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSign, @NonNull RecyclerView rvAsset, @NonNull RecyclerView rvImage,
      @NonNull StateLayout state, @NonNull TextView tvDateTime, @NonNull TextView tvEmptyImage,
      @NonNull TextView tvRemark, @NonNull TextView tvReturnName, @NonNull TextView tvReturnNo,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.rvAsset = rvAsset;
    this.rvImage = rvImage;
    this.state = state;
    this.tvDateTime = tvDateTime;
    this.tvEmptyImage = tvEmptyImage;
    this.tvRemark = tvRemark;
    this.tvReturnName = tvReturnName;
    this.tvReturnNo = tvReturnNo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetUseReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetUseReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. Passing false makes it return the inflated
    // root, which bind needs. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_asset_use_return_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree contains all ten ids can be bound. Other views in the subtree are
   * ignored.
   */
  @NonNull
  public static ActivityAssetUseReturnDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Leaving this block by break is the only path to the error code below. Finishing every check
    // leads to the return inside it.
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

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Example: if tv_return_name and tv_user_name are both absent, the break fires here and the
      // message names tv_return_name. Later ids are not checked.
      id = R.id.tv_return_name;
      TextView tvReturnName = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnName == null) {
        break missingId;
      }

      id = R.id.tv_return_no;
      TextView tvReturnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnNo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all ten lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing view.
      return new ActivityAssetUseReturnDetailsBinding((LinearLayout) rootView, ivSign, rvAsset,
          rvImage, state, tvDateTime, tvEmptyImage, tvRemark, tvReturnName, tvReturnNo, tvUserName);
    }
    // getResourceName maps the int id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
