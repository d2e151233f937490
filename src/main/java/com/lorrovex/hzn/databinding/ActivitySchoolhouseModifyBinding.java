/*
 * Binds the schoolhouse modify layout to four required views looked up by ID: an ImageView, a
 * LinearLayout, a RecyclerView and a FrameLayout. inflate produces the tree from
 * R.layout.activity_schoolhouse_modify and passes it to bind, and bind can equally wrap a tree
 * inflated elsewhere. The four IDs are the same entries the manage binding resolves, but here they
 * are found under this layout's root.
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

public final class ActivitySchoolhouseModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSmBack;

  @NonNull
  public final LinearLayout llSmModify;

  @NonNull
  public final RecyclerView rvSmHouseList;

  @NonNull
  public final FrameLayout titleBarContainer;

  private ActivitySchoolhouseModifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSmBack, @NonNull LinearLayout llSmModify,
      @NonNull RecyclerView rvSmHouseList, @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.ivSmBack = ivSmBack;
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
  public static ActivitySchoolhouseModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which leaves the root without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolhouseModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schoolhouse_modify, parent, false);
    if (attachToParent) {
      // Because the inflater was told not to attach, this is the only place the root joins parent.
      // It runs before bind, so a lookup failure still leaves the root added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolhouseModifyBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_sm_back;
      ImageView ivSmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSmBack == null) {
        break missingId;
      }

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

      // Reached only if the first three views were found; a null here throws with the name of
      // R.id.title_bar_container.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySchoolhouseModifyBinding((LinearLayout) rootView, ivSmBack, llSmModify,
          rvSmHouseList, titleBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
