/*
 * Binds the LinearLayout root of item_comprehensivequality_container2 to two required children: a
 * LinearLayout container and a title TextView. Both inflate overloads feed the new view tree into
 * bind. bind resolves ll_cc_container and then tv_cc_title, returning a holder only when both are
 * found. If either is absent, it throws a NullPointerException naming the first missing id.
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

public final class ItemComprehensivequalityContainer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCcContainer;

  @NonNull
  public final TextView tvCcTitle;

  private ItemComprehensivequalityContainer2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCcContainer, @NonNull TextView tvCcTitle) {
    this.rootView = rootView;
    this.llCcContainer = llCcContainer;
    this.tvCcTitle = tvCcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComprehensivequalityContainer2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout parameters for the root, so those
    // attributes from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComprehensivequalityContainer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the explicit addView below handles it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comprehensivequality_container2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComprehensivequalityContainer2Binding bind(@NonNull View rootView) {
    // The id is updated before each lookup so the code after the block knows which view was not
    // found. If only the container is missing, the search stops at the first step with
    // R.id.ll_cc_container.
    int id;
    missingId: {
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

      // Reaching this line means both lookups succeeded. The root must still be a LinearLayout for
      // the cast.
      return new ItemComprehensivequalityContainer2Binding((LinearLayout) rootView, llCcContainer,
          tvCcTitle);
    }
    // getResourceName gives the readable name of the absent id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
