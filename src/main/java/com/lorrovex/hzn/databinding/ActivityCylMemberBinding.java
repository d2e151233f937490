/*
 * Exposes the activity_cyl_member layout's EditText, two ImageViews, RecyclerView and TextView as
 * final fields. inflate builds the tree, bind resolves the five children by id below the root, and
 * the private constructor receives them only when none is missing.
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

/**
 * View binding for activity_cyl_member.xml.
 */
public final class ActivityCylMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCmSearch;

  @NonNull
  public final ImageView ivCmAdd;

  @NonNull
  public final ImageView ivCmBack;

  @NonNull
  public final RecyclerView rvCmMemberList;

  @NonNull
  public final TextView tvCmTitle;

  /**
   * The constructor trusts bind's checks and performs none of its own.
   */
  private ActivityCylMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText etCmSearch, @NonNull ImageView ivCmAdd, @NonNull ImageView ivCmBack, @NonNull RecyclerView rvCmMemberList, @NonNull TextView tvCmTitle) {
    this.rootView = rootView;
    this.etCmSearch = etCmSearch;
    this.ivCmAdd = ivCmAdd;
    this.ivCmBack = ivCmBack;
    this.rvCmMemberList = rvCmMemberList;
    this.tvCmTitle = tvCmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the layout root, not the parent; the root is added
    // to the parent separately when requested.
    View root = inflater.inflate(R.layout.activity_cyl_member, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups run in field order; if only rv_cm_member_list is missing, three succeed,
      // the fourth breaks out and id names that RecyclerView's id.
      id = R.id.et_cm_search;
      EditText etCmSearch = ViewBindings.findChildViewById(rootView, id);
      if (etCmSearch == null) {
        break missingId;
      }

      id = R.id.iv_cm_add;
      ImageView ivCmAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCmAdd == null) {
        break missingId;
      }

      id = R.id.iv_cm_back;
      ImageView ivCmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmBack == null) {
        break missingId;
      }

      id = R.id.rv_cm_member_list;
      RecyclerView rvCmMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvCmMemberList == null) {
        break missingId;
      }

      id = R.id.tv_cm_title;
      TextView tvCmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCylMemberBinding((LinearLayout) rootView, etCmSearch, ivCmAdd, ivCmBack, rvCmMemberList, tvCmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failed id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
