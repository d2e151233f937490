/*
 * Gives typed access to the two children of the apply_approval_xiangqing_footorheadview layout, a
 * LinearLayout and a TextView under a LinearLayout root. Both inflate overloads lead to bind,
 * which looks up each child by id and only then calls the private constructor, so every instance
 * has both fields set; getRoot returns the root for the caller to attach or display.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ApplyApprovalXiangqingFootorheadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyApprovalXiangqingFootorheadviewLine;

  @NonNull
  public final TextView applyApprovalXiangqingFootorheadviewText;

  private ApplyApprovalXiangqingFootorheadviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyApprovalXiangqingFootorheadviewLine,
      @NonNull TextView applyApprovalXiangqingFootorheadviewText) {
    this.rootView = rootView;
    this.applyApprovalXiangqingFootorheadviewLine = applyApprovalXiangqingFootorheadviewLine;
    this.applyApprovalXiangqingFootorheadviewText = applyApprovalXiangqingFootorheadviewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyApprovalXiangqingFootorheadviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params and
    // the caller adds it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyApprovalXiangqingFootorheadviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent only supplies layout params, and attaching happens
    // through addView so bind always gets the inflated root itself. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.apply_approval_xiangqing_footorheadview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyApprovalXiangqingFootorheadviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the
    // missing view's id; if both views are absent, the line id is reported because it is checked
    // first.
    missingId: {
      id = R.id.apply_approval_xiangqing_footorheadview_line;
      LinearLayout applyApprovalXiangqingFootorheadviewLine = ViewBindings.findChildViewById(rootView, id);
      if (applyApprovalXiangqingFootorheadviewLine == null) {
        break missingId;
      }

      id = R.id.apply_approval_xiangqing_footorheadview_text;
      TextView applyApprovalXiangqingFootorheadviewText = ViewBindings.findChildViewById(rootView, id);
      if (applyApprovalXiangqingFootorheadviewText == null) {
        break missingId;
      }

      return new ApplyApprovalXiangqingFootorheadviewBinding((LinearLayout) rootView,
          applyApprovalXiangqingFootorheadviewLine, applyApprovalXiangqingFootorheadviewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
