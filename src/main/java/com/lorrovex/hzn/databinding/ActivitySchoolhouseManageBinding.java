/*
 * Binds the schoolhouse management layout, whose root LinearLayout holds six required views: an
 * ImageView, the three LinearLayouts ll_sm_add, ll_sm_delete and ll_sm_modify, a RecyclerView and
 * a FrameLayout title bar container. inflate builds the tree from
 * R.layout.activity_schoolhouse_manage and delegates to bind, which checks the six IDs one after
 * another. The first absent ID ends the search and raises a NullPointerException naming it.
 * Otherwise every reference is stored once in a final field.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivitySchoolhouseManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSmBack;

  @NonNull
  public final LinearLayout llSmAdd;

  @NonNull
  public final LinearLayout llSmDelete;

  @NonNull
  public final LinearLayout llSmModify;

  @NonNull
  public final RecyclerView rvSmHouseList;

  @NonNull
  public final FrameLayout titleBarContainer;

  /**
   * Private, so within this class only bind creates instances, and it does so after its null
   * checks.
   */
  private ActivitySchoolhouseManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSmBack, @NonNull LinearLayout llSmAdd, @NonNull LinearLayout llSmDelete,
      @NonNull LinearLayout llSmModify, @NonNull RecyclerView rvSmHouseList,
      @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.ivSmBack = ivSmBack;
    this.llSmAdd = llSmAdd;
    this.llSmDelete = llSmDelete;
    this.llSmModify = llSmModify;
    this.rvSmHouseList = rvSmHouseList;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolhouseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolhouseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says. The parent only shapes the
    // layout params, and the explicit addView does the attaching, so the inflater returns the
    // inflated root itself rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.activity_schoolhouse_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolhouseManageBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_sm_back;
      ImageView ivSmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSmBack == null) {
        break missingId;
      }

      id = R.id.ll_sm_add;
      LinearLayout llSmAdd = ViewBindings.findChildViewById(rootView, id);
      if (llSmAdd == null) {
        break missingId;
      }

      id = R.id.ll_sm_delete;
      LinearLayout llSmDelete = ViewBindings.findChildViewById(rootView, id);
      if (llSmDelete == null) {
        break missingId;
      }

      // Lookups run in the declared order, so when both ll_sm_modify and a later view are absent,
      // the message names ll_sm_modify.
      id = R.id.ll_sm_modify;
      LinearLayout llSmModify = ViewBindings.findChildViewById(rootView, id);
      if (llSmModify == null) {
        break missingId;
      }

      id = R.id.rv_sm_houseList;
      RecyclerView rvSmHouseList = ViewBindings.findChildViewById(rootView, id);
      if (rvSmHouseList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySchoolhouseManageBinding((LinearLayout) rootView, ivSmBack, llSmAdd,
          llSmDelete, llSmModify, rvSmHouseList, titleBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
