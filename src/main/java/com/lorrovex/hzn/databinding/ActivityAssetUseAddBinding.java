/*
 * Gives typed access to the thirteen views of the activity_asset_use_add layout: explain and
 * remark inputs, a PackSignView, separate asset and image lists, a StateLayout, and labels
 * including return date, submit and two user fields. Callers obtain it through inflate, which
 * builds the layout and hands the root to bind, or through bind on an existing root. bind looks up
 * each id beneath the root and throws NullPointerException naming the first absent one, so any
 * returned instance has all fields non-null.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.PackSignView;

/**
 * Instances can only be produced by bind, because the constructor is private; every field is
 * final.
 */
public final class ActivityAssetUseAddBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExplain;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final PackSignView packSign;

  @NonNull
  public final RecyclerView rvAsset;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvExplainCount;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUseUser;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final LinearLayout vAddAsset;

  /**
   * Stores the thirteen views bind has checked, in field order.
   */
  private ActivityAssetUseAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etExplain,
      @NonNull EditText etRemark, @NonNull PackSignView packSign, @NonNull RecyclerView rvAsset,
      @NonNull RecyclerView rvImage, @NonNull StateLayout state, @NonNull TextView tvExplainCount,
      @NonNull TextView tvRemarkCount, @NonNull TextView tvReturnDate, @NonNull TextView tvSubmit,
      @NonNull TextView tvUseUser, @NonNull TextView tvUser, @NonNull LinearLayout vAddAsset) {
    this.rootView = rootView;
    this.etExplain = etExplain;
    this.etRemark = etRemark;
    this.packSign = packSign;
    this.rvAsset = rvAsset;
    this.rvImage = rvImage;
    this.state = state;
    this.tvExplainCount = tvExplainCount;
    this.tvRemarkCount = tvRemarkCount;
    this.tvReturnDate = tvReturnDate;
    this.tvSubmit = tvSubmit;
    this.tvUseUser = tvUseUser;
    this.tvUser = tvUser;
    this.vAddAsset = vAddAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout root stays detached and receives no parent-derived layout params.
   */
  @NonNull
  public static ActivityAssetUseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetUseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root, not parent; addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_use_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a failed lookup leaves the root attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAssetUseAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failed view; tv_use_user is
    // checked before tv_user, so if both are absent only tv_use_user is reported.
    missingId: {
      id = R.id.et_explain;
      EditText etExplain = ViewBindings.findChildViewById(rootView, id);
      if (etExplain == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.pack_sign;
      PackSignView packSign = ViewBindings.findChildViewById(rootView, id);
      if (packSign == null) {
        break missingId;
      }

      id = R.id.rv_asset;
      // rv_asset and rv_image are both RecyclerView; only their ids tell them apart, so swapping
      // the ids in the layout would swap the fields without any error.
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
      // StateLayout comes from the drake statelayout library; a view with id state of another
      // class makes this assignment throw ClassCastException.
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_explain_count;
      TextView tvExplainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainCount == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_return_date;
      TextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_use_user;
      TextView tvUseUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUser == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.v_add_asset;
      LinearLayout vAddAsset = ViewBindings.findChildViewById(rootView, id);
      if (vAddAsset == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityAssetUseAddBinding((LinearLayout) rootView, etExplain, etRemark, packSign,
          rvAsset, rvImage, state, tvExplainCount, tvRemarkCount, tvReturnDate, tvSubmit, tvUseUser,
          tvUser, vAddAsset);
    }
    // Reached only by a break; getResourceName gives a name such as one ending in id/v_add_asset,
    // which the message carries so the absent entry can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
