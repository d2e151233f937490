/*
 * Binds the apply_approval_xiangqing layout: a LinearLayout root with two TextViews, two nested
 * LinearLayouts and a RecyclerView, all required. inflate inflates the layout and passes it to
 * bind. bind looks up the five IDs in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first absent ID. A binding returned by bind therefore never has
 * a null field.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ApplyApprovalXiangqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyApprovalXiangqingAgree;

  @NonNull
  public final LinearLayout applyApprovalXiangqingAgreeLine;

  @NonNull
  public final LinearLayout applyApprovalXiangqingLine;

  @NonNull
  public final RecyclerView applyApprovalXiangqingRecy;

  @NonNull
  public final TextView applyApprovalXiangqingUnagree;

  /**
   * Four of the five view parameters come in same-typed pairs, two TextViews and two
   * LinearLayouts, so swapping a pair in the call from bind would compile yet bind the wrong
   * views.
   */
  private ApplyApprovalXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyApprovalXiangqingAgree,
      @NonNull LinearLayout applyApprovalXiangqingAgreeLine,
      @NonNull LinearLayout applyApprovalXiangqingLine,
      @NonNull RecyclerView applyApprovalXiangqingRecy,
      @NonNull TextView applyApprovalXiangqingUnagree) {
    this.rootView = rootView;
    this.applyApprovalXiangqingAgree = applyApprovalXiangqingAgree;
    this.applyApprovalXiangqingAgreeLine = applyApprovalXiangqingAgreeLine;
    this.applyApprovalXiangqingLine = applyApprovalXiangqingLine;
    this.applyApprovalXiangqingRecy = applyApprovalXiangqingRecy;
    this.applyApprovalXiangqingUnagree = applyApprovalXiangqingUnagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyApprovalXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyApprovalXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the view itself below, so bind gets the layout's root
    // rather than the parent that inflate returns when attaching; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.apply_approval_xiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyApprovalXiangqingBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block on the first one missing.
    int id;
    // The block is left at the first null, so each call reports at most one missing ID.
    missingId: {
      id = R.id.apply_approval_xiangqing_agree;
      TextView applyApprovalXiangqingAgree = ViewBindings.findChildViewById(rootView, id);
      if (applyApprovalXiangqingAgree == null) {
        break missingId;
      }

      id = R.id.apply_approval_xiangqing_agree_line;
      LinearLayout applyApprovalXiangqingAgreeLine = ViewBindings.findChildViewById(rootView, id);
      if (applyApprovalXiangqingAgreeLine == null) {
        break missingId;
      }

      id = R.id.apply_approval_xiangqing_line;
      LinearLayout applyApprovalXiangqingLine = ViewBindings.findChildViewById(rootView, id);
      if (applyApprovalXiangqingLine == null) {
        break missingId;
      }

      id = R.id.apply_approval_xiangqing_recy;
      RecyclerView applyApprovalXiangqingRecy = ViewBindings.findChildViewById(rootView, id);
      if (applyApprovalXiangqingRecy == null) {
        break missingId;
      }

      // This ID is spelled with an uppercase U, unlike the other IDs here; the lookup uses it
      // exactly, so the layout's entry must match in case.
      id = R.id.apply_approval_xiangqing_Unagree;
      TextView applyApprovalXiangqingUnagree = ViewBindings.findChildViewById(rootView, id);
      if (applyApprovalXiangqingUnagree == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ApplyApprovalXiangqingBinding((LinearLayout) rootView, applyApprovalXiangqingAgree,
          applyApprovalXiangqingAgreeLine, applyApprovalXiangqingLine, applyApprovalXiangqingRecy,
          applyApprovalXiangqingUnagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
