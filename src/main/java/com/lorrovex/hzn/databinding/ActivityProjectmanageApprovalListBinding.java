/*
 * Binds the back image and the list of the activity_projectmanage_approval_list layout into final
 * fields. inflate creates the tree and defers to bind. bind looks up both children and either
 * builds the binding or throws a NullPointerException that names the missing id, so a returned
 * binding always has non-null fields.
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

/**
 * View binding for activity_projectmanage_approval_list.xml.
 */
public final class ActivityProjectmanageApprovalListBinding implements ViewBinding {
  /**
   * Holds the same view that was handed to bind; getRoot returns it unchanged. The cast in bind
   * requires the layout's outermost element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPalBack;

  @NonNull
  public final RecyclerView rvPalList;

  private ActivityProjectmanageApprovalListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPalBack, @NonNull RecyclerView rvPalList) {
    this.rootView = rootView;
    this.ivPalBack = ivPalBack;
    this.rvPalList = rvPalList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectmanageApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_* attributes get no parent to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectmanageApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_projectmanage_approval_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectmanageApprovalListBinding bind(@NonNull View rootView) {
    int id;
    // When ivPalBack is missing, the code breaks out with id still set to R.id.iv_pal_back, and
    // rvPalList is never searched. Only when both lookups succeed does execution reach the
    // constructor, so the break path is the single route to the exception below.
    missingId: {
      id = R.id.iv_pal_back;
      ImageView ivPalBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPalBack == null) {
        break missingId;
      }

      id = R.id.rv_pal_list;
      RecyclerView rvPalList = ViewBindings.findChildViewById(rootView, id);
      if (rvPalList == null) {
        break missingId;
      }

      return new ActivityProjectmanageApprovalListBinding((LinearLayout) rootView, ivPalBack, rvPalList);
    }
    // getResourceName gives the "package:type/entry" form, which makes the exception text show a
    // readable id name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
