/*
 * Binds the act_ts_detail layout. inflate builds the tree, then bind requires two image views and
 * a RecyclerView under a LinearLayout root, and throws a NullPointerException naming the first id
 * it cannot find. A returned binding therefore holds three non-null children.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActTsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTdBack;

  @NonNull
  public final ImageView ivTdEmpty;

  /**
   * No adapter or layout manager is set on this RecyclerView here.
   */
  @NonNull
  public final RecyclerView rvTdOrderList;

  private ActTsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTdBack,
      @NonNull ImageView ivTdEmpty, @NonNull RecyclerView rvTdOrderList) {
    this.rootView = rootView;
    this.ivTdBack = ivTdBack;
    this.ivTdEmpty = ivTdEmpty;
    this.rvTdOrderList = rvTdOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, and false keeps the layout root as the return value
    // so that bind gets the right view.
    View root = inflater.inflate(R.layout.act_ts_detail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is back, empty, list; with iv_td_empty and rv_td_orderList both missing,
      // the message names iv_td_empty.
      id = R.id.iv_td_back;
      ImageView ivTdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTdBack == null) {
        break missingId;
      }

      id = R.id.iv_td_empty;
      ImageView ivTdEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivTdEmpty == null) {
        break missingId;
      }

      id = R.id.rv_td_orderList;
      RecyclerView rvTdOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvTdOrderList == null) {
        break missingId;
      }

      return new ActTsDetailBinding((LinearLayout) rootView, ivTdBack, ivTdEmpty, rvTdOrderList);
    }
    // getResourceName converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
