/*
 * Gives typed access to the views of the activity_asset_fix_add layout: five text inputs, a
 * barcode image, a PackSignView, an image list and seven labels. A caller either calls inflate,
 * which builds the layout and hands its root to bind, or calls bind on a root it already has. bind
 * finds each required child by id and throws NullPointerException naming the first one it cannot
 * find, so a binding it returns never holds a null field. All fields are final and set once in the
 * constructor.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.PackSignView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityAssetFixAddBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the one method ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final EditText etFixUser;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final PackSignView packSign;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAssetState;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvReasonCount;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvSelectAsset;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUser;

  /**
   * Receives the fifteen views bind has already checked for null, in field order, and stores them
   * as given.
   */
  private ActivityAssetFixAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etBarcode,
      @NonNull EditText etFixUser, @NonNull EditText etPrice, @NonNull EditText etReason,
      @NonNull EditText etRemark, @NonNull ImageView ivBarcode, @NonNull PackSignView packSign,
      @NonNull RecyclerView rvImage, @NonNull TextView tvAssetState, @NonNull TextView tvDateTime,
      @NonNull TextView tvReasonCount, @NonNull TextView tvRemarkCount,
      @NonNull TextView tvSelectAsset, @NonNull TextView tvSubmit, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etBarcode = etBarcode;
    this.etFixUser = etFixUser;
    this.etPrice = etPrice;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.ivBarcode = ivBarcode;
    this.packSign = packSign;
    this.rvImage = rvImage;
    this.tvAssetState = tvAssetState;
    this.tvDateTime = tvDateTime;
    this.tvReasonCount = tvReasonCount;
    this.tvRemarkCount = tvRemarkCount;
    this.tvSelectAsset = tvSelectAsset;
    this.tvSubmit = tvSubmit;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes take effect only once the root is added somewhere.
   */
  @NonNull
  public static ActivityAssetFixAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetFixAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so that inflate returns the layout's
    // own root rather than parent; passing parent still lets the inflater build layout params that
    // suit it.
    View root = inflater.inflate(R.layout.activity_asset_fix_add, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is absent the exception is thrown after the root has
    // already joined parent.
    return bind(root);
  }

  /**
   * Looks up each id among the children of rootView rather than matching rootView itself, which
   * requires all fifteen ids to be present in the tree below the root.
   */
  @NonNull
  public static ActivityAssetFixAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that came back
    // null; because the checks run in a fixed order, when both et_price and tv_user are absent
    // only et_price is reported.
    missingId: {
      id = R.id.et_barcode;
      // The lookup's generic return type lets the result be assigned without a cast, but a view
      // with this id of a different class fails with ClassCastException here rather than returning
      // null.
      EditText etBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.et_fix_user;
      EditText etFixUser = ViewBindings.findChildViewById(rootView, id);
      if (etFixUser == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.pack_sign;
      PackSignView packSign = ViewBindings.findChildViewById(rootView, id);
      if (packSign == null) {
        break missingId;
      }

      // R.id values are shared by every layout, so rv_image is the same int used by other
      // bindings; the search still stays inside this rootView.
      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_asset_state;
      TextView tvAssetState = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetState == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_reason_count;
      TextView tvReasonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonCount == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_select_asset;
      TextView tvSelectAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAsset == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityAssetFixAddBinding((LinearLayout) rootView, etBarcode, etFixUser, etPrice,
          etReason, etRemark, ivBarcode, packSign, rvImage, tvAssetState, tvDateTime,
          tvReasonCount, tvRemarkCount, tvSelectAsset, tvSubmit, tvUser);
    }
    // Reached only through a break; getResourceName turns the int into a name of the form
    // package:id/entry, for example ending in id/et_fix_user when et_barcode was found but
    // et_fix_user was not.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
