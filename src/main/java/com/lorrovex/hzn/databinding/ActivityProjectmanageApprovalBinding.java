/*
 * Gives typed access to the back image and the list in the activity_projectmanage_approval layout,
 * so callers skip repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each required child by id and then wraps the root with them. Callers
 * use getRoot as the content view and the public fields to attach listeners and an adapter.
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
 * View binding for activity_projectmanage_approval.xml.
 */
public final class ActivityProjectmanageApprovalBinding implements ViewBinding {
  /**
   * Set only from bind, which casts the root to LinearLayout. A layout whose top element is some
   * other type therefore fails with ClassCastException, not with the missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaBack;

  @NonNull
  public final RecyclerView rvPaList;

  private ActivityProjectmanageApprovalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPaBack, @NonNull RecyclerView rvPaList) {
    this.rootView = rootView;
    this.ivPaBack = ivPaBack;
    this.rvPaList = rvPaList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectmanageApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectmanageApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout parameters.
    // Attaching happens by hand below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_projectmanage_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectmanageApprovalBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order shown, and id keeps the last one tried. When a view is missing,
    // the break leaves id on that view, so the error names the first absent child. For example, if
    // only rv_pa_list is missing, the message ends with its resource name, such as
    // "com.lorrovex.hzn:id/rv_pa_list".
    missingId: {
      id = R.id.iv_pa_back;
      ImageView ivPaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPaBack == null) {
        break missingId;
      }

      id = R.id.rv_pa_list;
      RecyclerView rvPaList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaList == null) {
        break missingId;
      }

      return new ActivityProjectmanageApprovalBinding((LinearLayout) rootView, ivPaBack, rvPaList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
