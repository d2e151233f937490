/*
 * Binds the four required views of layout activity_comprehensivequality_recordoperator to typed
 * final fields under a LinearLayout root. Both inflate overloads end in bind. bind looks up every
 * id below the root in a fixed order and builds the binding only when all four views are found;
 * otherwise it throws a NullPointerException that names the first absent id. getRoot returns that
 * same root for the caller to display.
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

public final class ActivityComprehensivequalityRecordoperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCrBack;

  @NonNull
  public final LinearLayout llCrContent;

  @NonNull
  public final TextView tvCeSubmit;

  @NonNull
  public final TextView tvCrTitle;

  /**
   * Private, so instances come only from bind, which calls this only after all four lookups
   * succeeded; every field is therefore non-null.
   */
  private ActivityComprehensivequalityRecordoperatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCrBack, @NonNull LinearLayout llCrContent,
      @NonNull TextView tvCeSubmit, @NonNull TextView tvCrTitle) {
    this.rootView = rootView;
    this.ivCrBack = ivCrBack;
    this.llCrContent = llCrContent;
    this.tvCeSubmit = tvCeSubmit;
    this.tvCrTitle = tvCrTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComprehensivequalityRecordoperatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComprehensivequalityRecordoperatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes are resolved against it, but
    // attachment is always false here. Attaching happens on the next lines, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_comprehensivequality_recordoperator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComprehensivequalityRecordoperatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order and stop at the first miss. If ll_cr_content and tv_cr_title are
    // both absent, the message names only ll_cr_content, because it is checked second.
    missingId: {
      id = R.id.iv_cr_back;
      ImageView ivCrBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCrBack == null) {
        break missingId;
      }

      id = R.id.ll_cr_content;
      LinearLayout llCrContent = ViewBindings.findChildViewById(rootView, id);
      if (llCrContent == null) {
        break missingId;
      }

      id = R.id.tv_ce_submit;
      TextView tvCeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_cr_title;
      TextView tvCrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when
      // every child id was found.
      return new ActivityComprehensivequalityRecordoperatorBinding((LinearLayout) rootView,
          ivCrBack, llCrContent, tvCeSubmit, tvCrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
