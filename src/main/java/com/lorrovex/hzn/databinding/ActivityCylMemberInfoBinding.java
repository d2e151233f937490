/*
 * Holds typed references to the thirteen required views of layout activity_cyl_member_info under
 * its LinearLayout root: three ImageViews, two LinearLayouts, a RecyclerView, a FrameLayout and
 * six TextViews. The single-argument inflate delegates to the three-argument one, which inflates
 * and optionally attaches before calling bind. bind checks each id in turn, throwing a
 * NullPointerException with the first missing id's resource name, or else builds the binding
 * through the private constructor. No state is shared between instances; each wraps one inflated
 * root.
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

public final class ActivityCylMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmiBack;

  @NonNull
  public final ImageView ivCmiEmpty;

  @NonNull
  public final ImageView ivCmiHead;

  /**
   * Bound from ll_cb_path, the same id name that ActivityCylBranchBinding uses. Here it is looked
   * up only within this layout's own root.
   */
  @NonNull
  public final LinearLayout llCbPath;

  @NonNull
  public final LinearLayout llCmiAdd;

  @NonNull
  public final RecyclerView rvCmiList;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvCmiBranch;

  @NonNull
  public final TextView tvCmiClass;

  @NonNull
  public final TextView tvCmiJob;

  @NonNull
  public final TextView tvCmiName;

  @NonNull
  public final TextView tvCmiNamed;

  @NonNull
  public final TextView tvCmiTime;

  /**
   * Reached only from bind after all thirteen lookups succeed, so none of the assigned fields is
   * null.
   */
  private ActivityCylMemberInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCmiBack,
      @NonNull ImageView ivCmiEmpty, @NonNull ImageView ivCmiHead, @NonNull LinearLayout llCbPath,
      @NonNull LinearLayout llCmiAdd, @NonNull RecyclerView rvCmiList,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvCmiBranch,
      @NonNull TextView tvCmiClass, @NonNull TextView tvCmiJob, @NonNull TextView tvCmiName,
      @NonNull TextView tvCmiNamed, @NonNull TextView tvCmiTime) {
    this.rootView = rootView;
    this.ivCmiBack = ivCmiBack;
    this.ivCmiEmpty = ivCmiEmpty;
    this.ivCmiHead = ivCmiHead;
    this.llCbPath = llCbPath;
    this.llCmiAdd = llCmiAdd;
    this.rvCmiList = rvCmiList;
    this.titleBarContainer = titleBarContainer;
    this.tvCmiBranch = tvCmiBranch;
    this.tvCmiClass = tvCmiClass;
    this.tvCmiJob = tvCmiJob;
    this.tvCmiName = tvCmiName;
    this.tvCmiNamed = tvCmiNamed;
    this.tvCmiTime = tvCmiTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach mean no parent layout params are applied and nothing is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root by hand below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cyl_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block exits either by returning a finished binding or by breaking with id set
    // to the id whose lookup returned null.
    missingId: {
      id = R.id.iv_cmi_back;
      ImageView ivCmiBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmiBack == null) {
        break missingId;
      }

      id = R.id.iv_cmi_empty;
      ImageView ivCmiEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCmiEmpty == null) {
        break missingId;
      }

      id = R.id.iv_cmi_head;
      ImageView ivCmiHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCmiHead == null) {
        break missingId;
      }

      // This step uses an id with the cb prefix while its neighbours use cmi. The layout must
      // still contain R.id.ll_cb_path under this root, or bind throws here.
      id = R.id.ll_cb_path;
      LinearLayout llCbPath = ViewBindings.findChildViewById(rootView, id);
      if (llCbPath == null) {
        break missingId;
      }

      id = R.id.ll_cmi_add;
      LinearLayout llCmiAdd = ViewBindings.findChildViewById(rootView, id);
      if (llCmiAdd == null) {
        break missingId;
      }

      id = R.id.rv_cmi_list;
      RecyclerView rvCmiList = ViewBindings.findChildViewById(rootView, id);
      if (rvCmiList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_cmi_branch;
      TextView tvCmiBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvCmiBranch == null) {
        break missingId;
      }

      id = R.id.tv_cmi_class;
      TextView tvCmiClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCmiClass == null) {
        break missingId;
      }

      id = R.id.tv_cmi_job;
      TextView tvCmiJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCmiJob == null) {
        break missingId;
      }

      id = R.id.tv_cmi_name;
      TextView tvCmiName = ViewBindings.findChildViewById(rootView, id);
      if (tvCmiName == null) {
        break missingId;
      }

      // tv_cmi_named and tv_cmi_name are separate ids, each checked on its own. A layout carrying
      // only one of them fails at this check or the one before.
      id = R.id.tv_cmi_named;
      TextView tvCmiNamed = ViewBindings.findChildViewById(rootView, id);
      if (tvCmiNamed == null) {
        break missingId;
      }

      id = R.id.tv_cmi_time;
      TextView tvCmiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCmiTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new ActivityCylMemberInfoBinding((LinearLayout) rootView, ivCmiBack, ivCmiEmpty,
          ivCmiHead, llCbPath, llCmiAdd, rvCmiList, titleBarContainer, tvCmiBranch, tvCmiClass,
          tvCmiJob, tvCmiName, tvCmiNamed, tvCmiTime);
    }
    // Example: if only tv_cmi_time is missing, all twelve earlier checks pass, id ends as
    // R.id.tv_cmi_time, and the message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
