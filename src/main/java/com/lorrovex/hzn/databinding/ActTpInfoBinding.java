/*
 * Binds the act_tp_info layout: a LinearLayout root with eleven required children, including a
 * RecyclerView and three image views. inflate builds the tree and defers to bind, which checks
 * each id in turn and constructs the object only if none is missing. Otherwise bind throws a
 * NullPointerException carrying the missing id's resource name. All fields are final and set once,
 * so a binding is a fixed set of references into one inflated tree.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActTpInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTiEmpty;

  @NonNull
  public final ImageView ivTiHead;

  @NonNull
  public final ImageView ivTmBack;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView rvTiList;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvTiAdd;

  @NonNull
  public final TextView tvTiClass;

  @NonNull
  public final TextView tvTiCount;

  @NonNull
  public final TextView tvTiJob;

  @NonNull
  public final TextView tvTiName;

  @NonNull
  public final TextView tvTiUnit;

  private ActTpInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTiEmpty,
      @NonNull ImageView ivTiHead, @NonNull ImageView ivTmBack,
      @NonNull RecyclerView rvTiList, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvTiAdd, @NonNull TextView tvTiClass, @NonNull TextView tvTiCount,
      @NonNull TextView tvTiJob, @NonNull TextView tvTiName, @NonNull TextView tvTiUnit) {
    this.rootView = rootView;
    this.ivTiEmpty = ivTiEmpty;
    this.ivTiHead = ivTiHead;
    this.ivTmBack = ivTmBack;
    this.rvTiList = rvTiList;
    this.titleBarContainer = titleBarContainer;
    this.tvTiAdd = tvTiAdd;
    this.tvTiClass = tvTiClass;
    this.tvTiCount = tvTiCount;
    this.tvTiJob = tvTiJob;
    this.tvTiName = tvTiName;
    this.tvTiUnit = tvTiUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root comes back detached and with no layout params from any container.
   */
  @NonNull
  public static ActTpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself rather than parent, and bind
    // needs that root as its rootView.
    View root = inflater.inflate(R.layout.act_tp_info, parent, false);
    // parent must be non-null when this is true; the root is added only after inflation has
    // finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated by any means, provided its root is a LinearLayout that holds all
   * eleven ids.
   */
  @NonNull
  public static ActTpInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_ti_empty;
      ImageView ivTiEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivTiEmpty == null) {
        break missingId;
      }

      id = R.id.iv_ti_head;
      ImageView ivTiHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTiHead == null) {
        break missingId;
      }

      id = R.id.iv_tm_back;
      ImageView ivTmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTmBack == null) {
        break missingId;
      }

      // If a view with this id exists but is not a RecyclerView, the assignment throws
      // ClassCastException instead of the missing-view error below.
      id = R.id.rv_ti_list;
      RecyclerView rvTiList = ViewBindings.findChildViewById(rootView, id);
      if (rvTiList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ti_add;
      TextView tvTiAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTiAdd == null) {
        break missingId;
      }

      id = R.id.tv_ti_class;
      TextView tvTiClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTiClass == null) {
        break missingId;
      }

      id = R.id.tv_ti_count;
      TextView tvTiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTiCount == null) {
        break missingId;
      }

      id = R.id.tv_ti_job;
      TextView tvTiJob = ViewBindings.findChildViewById(rootView, id);
      if (tvTiJob == null) {
        break missingId;
      }

      id = R.id.tv_ti_name;
      TextView tvTiName = ViewBindings.findChildViewById(rootView, id);
      if (tvTiName == null) {
        break missingId;
      }

      id = R.id.tv_ti_unit;
      TextView tvTiUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTiUnit == null) {
        break missingId;
      }

      return new ActTpInfoBinding((LinearLayout) rootView, ivTiEmpty, ivTiHead, ivTmBack, rvTiList,
          titleBarContainer, tvTiAdd, tvTiClass, tvTiCount, tvTiJob, tvTiName, tvTiUnit);
    }
    // getResourceName maps the stored numeric id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
