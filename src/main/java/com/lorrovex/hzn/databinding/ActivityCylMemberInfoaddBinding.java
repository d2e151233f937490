/*
 * Binds the four required views of layout activity_cyl_member_infoadd to typed final fields under
 * a LinearLayout root. inflate inflates the layout without attaching, adds it to the parent only
 * on request, and then hands the root to bind. bind checks the ids in order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityCylMemberInfoaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmaBack;

  @NonNull
  public final LinearLayout llCmaContent;

  /**
   * Bound from tv_ce_submit, an id name shared with
   * ActivityComprehensivequalityRecordoperatorBinding. Each binding finds its own instance under
   * its own root.
   */
  @NonNull
  public final TextView tvCeSubmit;

  @NonNull
  public final TextView tvCmaTitle;

  private ActivityCylMemberInfoaddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCmaBack, @NonNull LinearLayout llCmaContent,
      @NonNull TextView tvCeSubmit, @NonNull TextView tvCmaTitle) {
    this.rootView = rootView;
    this.ivCmaBack = ivCmaBack;
    this.llCmaContent = llCmaContent;
    this.tvCeSubmit = tvCeSubmit;
    this.tvCmaTitle = tvCmaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberInfoaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberInfoaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the root is added below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cyl_member_infoadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberInfoaddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Four checks in field order. With ll_cma_content and tv_cma_title both absent, the message
    // names ll_cma_content because it is checked second.
    missingId: {
      id = R.id.iv_cma_back;
      ImageView ivCmaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmaBack == null) {
        break missingId;
      }

      id = R.id.ll_cma_content;
      LinearLayout llCmaContent = ViewBindings.findChildViewById(rootView, id);
      if (llCmaContent == null) {
        break missingId;
      }

      id = R.id.tv_ce_submit;
      TextView tvCeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_cma_title;
      TextView tvCmaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmaTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityCylMemberInfoaddBinding((LinearLayout) rootView, ivCmaBack, llCmaContent,
          tvCeSubmit, tvCmaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
