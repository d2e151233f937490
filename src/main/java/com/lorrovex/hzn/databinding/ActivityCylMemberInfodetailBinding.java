/*
 * Binds the six required views of layout activity_cyl_member_infodetail to typed final fields
 * under a LinearLayout root: three ImageViews, a TextView, a RecyclerView and a FrameLayout. Every
 * creation path goes through bind, which searches the root's descendants id by id. The binding is
 * constructed only when all six are found; otherwise bind throws a NullPointerException naming the
 * first missing id. getRoot returns the root that bind received.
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

public final class ActivityCylMemberInfodetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmdAdd;

  @NonNull
  public final ImageView ivCmdBack;

  /**
   * Typed as TextView, matching how bind looks it up, so callers use TextView methods on it.
   */
  @NonNull
  public final TextView ivCmdTitle;

  @NonNull
  public final ImageView ivTiEmpty;

  @NonNull
  public final RecyclerView rvCmdList;

  @NonNull
  public final FrameLayout titleBarContainer;

  /**
   * Private, called only from bind with every argument already checked for null.
   */
  private ActivityCylMemberInfodetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCmdAdd, @NonNull ImageView ivCmdBack, @NonNull TextView ivCmdTitle,
      @NonNull ImageView ivTiEmpty, @NonNull RecyclerView rvCmdList,
      @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.ivCmdAdd = ivCmdAdd;
    this.ivCmdBack = ivCmdBack;
    this.ivCmdTitle = ivCmdTitle;
    this.ivTiEmpty = ivTiEmpty;
    this.rvCmdList = rvCmdList;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberInfodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberInfodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for resolving layout params; the root is attached by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cyl_member_infodetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws while the root may already be in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberInfodetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Six ordered checks, each setting id first, so a break leaves id on the failing lookup.
    missingId: {
      id = R.id.iv_cmd_add;
      ImageView ivCmdAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCmdAdd == null) {
        break missingId;
      }

      id = R.id.iv_cmd_back;
      ImageView ivCmdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmdBack == null) {
        break missingId;
      }

      id = R.id.iv_cmd_title;
      // If the view with iv_cmd_title is not a TextView, this assignment throws ClassCastException
      // rather than breaking out with the missing-id message.
      TextView ivCmdTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCmdTitle == null) {
        break missingId;
      }

      id = R.id.iv_ti_empty;
      ImageView ivTiEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivTiEmpty == null) {
        break missingId;
      }

      id = R.id.rv_cmd_list;
      RecyclerView rvCmdList = ViewBindings.findChildViewById(rootView, id);
      if (rvCmdList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityCylMemberInfodetailBinding((LinearLayout) rootView, ivCmdAdd, ivCmdBack,
          ivCmdTitle, ivTiEmpty, rvCmdList, titleBarContainer);
    }
    // Example: if rv_cmd_list and title_bar_container are both absent, the fifth check breaks
    // first, so the message names rv_cmd_list and the sixth lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
