/*
 * Binds the eighteen required views of layout activity_cyl_branch to typed final fields under a
 * LinearLayout root: an EditText, five ImageViews, four LinearLayouts, two RecyclerViews, a
 * FrameLayout and five TextViews. Both inflate overloads funnel into bind. bind resolves every id
 * below the root in a fixed order and constructs the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first absent id. An instance holds final references
 * for one inflated layout, and callers read the fields directly after creation.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityCylBranchBinding implements ViewBinding {
  /**
   * The same view object that bind received, kept private and exposed through getRoot with its
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCbSearch;

  @NonNull
  public final ImageView ivCbAdd;

  @NonNull
  public final ImageView ivCbBack;

  @NonNull
  public final ImageView ivCbEmpty;

  @NonNull
  public final ImageView ivCbSort;

  @NonNull
  public final ImageView ivCmEmpty;

  @NonNull
  public final LinearLayout llCbDelete;

  @NonNull
  public final LinearLayout llCbMember;

  @NonNull
  public final LinearLayout llCbPath;

  @NonNull
  public final LinearLayout llCmDelete;

  @NonNull
  public final RecyclerView rvCbBranchList;

  @NonNull
  public final RecyclerView rvCmMemberList;

  /**
   * The id title_bar_container is also bound by ActivityCylMemberInfoBinding and
   * ActivityCylMemberInfodetailBinding. Each binding resolves it within its own root, so the
   * references never cross between layouts.
   */
  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvCbTitle;

  @NonNull
  public final TextView tvCmAll;

  @NonNull
  public final TextView tvCmMenber;

  @NonNull
  public final TextView tvCmNo;

  @NonNull
  public final TextView tvCmPositive;

  /**
   * Private, with bind as the only caller. bind passes the views in the same order as its lookups,
   * so every field is non-null.
   */
  private ActivityCylBranchBinding(@NonNull LinearLayout rootView, @NonNull EditText etCbSearch,
      @NonNull ImageView ivCbAdd, @NonNull ImageView ivCbBack, @NonNull ImageView ivCbEmpty,
      @NonNull ImageView ivCbSort, @NonNull ImageView ivCmEmpty, @NonNull LinearLayout llCbDelete,
      @NonNull LinearLayout llCbMember, @NonNull LinearLayout llCbPath,
      @NonNull LinearLayout llCmDelete, @NonNull RecyclerView rvCbBranchList,
      @NonNull RecyclerView rvCmMemberList, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvCbTitle, @NonNull TextView tvCmAll, @NonNull TextView tvCmMenber,
      @NonNull TextView tvCmNo, @NonNull TextView tvCmPositive) {
    this.rootView = rootView;
    this.etCbSearch = etCbSearch;
    this.ivCbAdd = ivCbAdd;
    this.ivCbBack = ivCbBack;
    this.ivCbEmpty = ivCbEmpty;
    this.ivCbSort = ivCbSort;
    this.ivCmEmpty = ivCmEmpty;
    this.llCbDelete = llCbDelete;
    this.llCbMember = llCbMember;
    this.llCbPath = llCbPath;
    this.llCmDelete = llCmDelete;
    this.rvCbBranchList = rvCbBranchList;
    this.rvCmMemberList = rvCmMemberList;
    this.titleBarContainer = titleBarContainer;
    this.tvCbTitle = tvCbTitle;
    this.tvCmAll = tvCmAll;
    this.tvCmMenber = tvCmMenber;
    this.tvCmNo = tvCmNo;
    this.tvCmPositive = tvCmPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied and the view is
   * left unattached.
   */
  @NonNull
  public static ActivityCylBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by addView below
    // instead. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cyl_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached. A missing id therefore throws
    // after the view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCylBranchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step overwrites id before searching, so at a break id holds exactly the id that failed.
    // There are eighteen sequential checks, and they stop at the first miss.
    missingId: {
      id = R.id.et_cb_search;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result type is inferred from the assignment, so a view of another class throws
      // ClassCastException here instead of breaking out.
      EditText etCbSearch = ViewBindings.findChildViewById(rootView, id);
      if (etCbSearch == null) {
        break missingId;
      }

      id = R.id.iv_cb_add;
      ImageView ivCbAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCbAdd == null) {
        break missingId;
      }

      id = R.id.iv_cb_back;
      ImageView ivCbBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCbBack == null) {
        break missingId;
      }

      id = R.id.iv_cb_empty;
      ImageView ivCbEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCbEmpty == null) {
        break missingId;
      }

      id = R.id.iv_cb_sort;
      ImageView ivCbSort = ViewBindings.findChildViewById(rootView, id);
      if (ivCbSort == null) {
        break missingId;
      }

      id = R.id.iv_cm_empty;
      ImageView ivCmEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCmEmpty == null) {
        break missingId;
      }

      id = R.id.ll_cb_delete;
      LinearLayout llCbDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCbDelete == null) {
        break missingId;
      }

      id = R.id.ll_cb_member;
      LinearLayout llCbMember = ViewBindings.findChildViewById(rootView, id);
      if (llCbMember == null) {
        break missingId;
      }

      id = R.id.ll_cb_path;
      LinearLayout llCbPath = ViewBindings.findChildViewById(rootView, id);
      if (llCbPath == null) {
        break missingId;
      }

      id = R.id.ll_cm_delete;
      LinearLayout llCmDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCmDelete == null) {
        break missingId;
      }

      id = R.id.rv_cb_branchList;
      RecyclerView rvCbBranchList = ViewBindings.findChildViewById(rootView, id);
      if (rvCbBranchList == null) {
        break missingId;
      }

      id = R.id.rv_cm_memberList;
      RecyclerView rvCmMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvCmMemberList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_cb_title;
      TextView tvCbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCbTitle == null) {
        break missingId;
      }

      id = R.id.tv_cm_all;
      TextView tvCmAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCmAll == null) {
        break missingId;
      }

      id = R.id.tv_cm_menber;
      TextView tvCmMenber = ViewBindings.findChildViewById(rootView, id);
      if (tvCmMenber == null) {
        break missingId;
      }

      id = R.id.tv_cm_no;
      TextView tvCmNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCmNo == null) {
        break missingId;
      }

      id = R.id.tv_cm_positive;
      TextView tvCmPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvCmPositive == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The (LinearLayout) cast throws
      // ClassCastException if the root is any other view type.
      return new ActivityCylBranchBinding((LinearLayout) rootView, etCbSearch, ivCbAdd, ivCbBack,
          ivCbEmpty, ivCbSort, ivCmEmpty, llCbDelete, llCbMember, llCbPath, llCmDelete,
          rvCbBranchList, rvCmMemberList, titleBarContainer, tvCbTitle, tvCmAll, tvCmMenber, tvCmNo,
          tvCmPositive);
    }
    // Worked case: if iv_cb_sort and tv_cm_no are both absent, the fifth check breaks first. The
    // message then ends with the full resource name of iv_cb_sort in package:id/iv_cb_sort form,
    // and tv_cm_no is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
