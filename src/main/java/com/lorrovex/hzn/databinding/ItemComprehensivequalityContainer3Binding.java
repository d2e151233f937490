/*
 * Holds the LinearLayout root of item_comprehensivequality_container3 and three required
 * descendants: an ImageView, an inner LinearLayout and a TextView. The inflate overloads create
 * the view tree and delegate to bind. bind checks iv_cc_modify, ll_cc_container and tv_cc_title in
 * that order and calls the private constructor only when all three are present. When one is
 * absent, a NullPointerException names the first id that failed, so callers never receive a
 * binding with an empty field.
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

public final class ItemComprehensivequalityContainer3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCcModify;

  @NonNull
  public final LinearLayout llCcContainer;

  @NonNull
  public final TextView tvCcTitle;

  private ItemComprehensivequalityContainer3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCcModify, @NonNull LinearLayout llCcContainer,
      @NonNull TextView tvCcTitle) {
    this.rootView = rootView;
    this.ivCcModify = ivCcModify;
    this.llCcContainer = llCcContainer;
    this.tvCcTitle = tvCcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComprehensivequalityContainer3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards a null parent and no attachment, so the root's layout parameters from the file are
    // not resolved here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComprehensivequalityContainer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comprehensivequality_container3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComprehensivequalityContainer3Binding bind(@NonNull View rootView) {
    // The id is assigned before every lookup so a break leaves it naming the missing view. For
    // example, if iv_cc_modify exists but ll_cc_container does not, the exception names
    // R.id.ll_cc_container and tv_cc_title is never looked up.
    int id;
    missingId: {
      id = R.id.iv_cc_modify;
      // The search covers the root's descendants; the root view itself is not matched.
      ImageView ivCcModify = ViewBindings.findChildViewById(rootView, id);
      if (ivCcModify == null) {
        break missingId;
      }

      id = R.id.ll_cc_container;
      LinearLayout llCcContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCcContainer == null) {
        break missingId;
      }

      id = R.id.tv_cc_title;
      TextView tvCcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCcTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new ItemComprehensivequalityContainer3Binding((LinearLayout) rootView, ivCcModify,
          llCcContainer, tvCcTitle);
    }
    // The numeric id is turned into its resource name so the failure message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
