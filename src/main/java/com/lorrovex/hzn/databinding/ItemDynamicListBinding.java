/*
 * Binds the item_dynamic_list layout: an add image, a star image, a RecyclerView and a title under
 * a LinearLayout root. inflate inflates the layout and hands the root to bind, which resolves the
 * four children by ID into final fields. An adapter or layout manager for the RecyclerView is not
 * set here, so the caller must supply them.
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

public final class ItemDynamicListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDAdd;

  @NonNull
  public final ImageView ivDStar;

  /**
   * The cast to RecyclerView happens at the generic assignment in bind, so a view of another class
   * under rv_d_list throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvDList;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDAdd,
      @NonNull ImageView ivDStar, @NonNull RecyclerView rvDList, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.ivDAdd = ivDAdd;
    this.ivDStar = ivDStar;
    this.rvDList = rvDList;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item root because attachToRoot is false; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_dynamic_list, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run iv_d_add, iv_d_star, rv_d_list, tv_d_title; after a break, id holds the first
    // one that came back null.
    missingId: {
      id = R.id.iv_d_add;
      ImageView ivDAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDAdd == null) {
        break missingId;
      }

      id = R.id.iv_d_star;
      ImageView ivDStar = ViewBindings.findChildViewById(rootView, id);
      if (ivDStar == null) {
        break missingId;
      }

      id = R.id.rv_d_list;
      RecyclerView rvDList = ViewBindings.findChildViewById(rootView, id);
      if (rvDList == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      return new ItemDynamicListBinding((LinearLayout) rootView, ivDAdd, ivDStar, rvDList, tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing int ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
