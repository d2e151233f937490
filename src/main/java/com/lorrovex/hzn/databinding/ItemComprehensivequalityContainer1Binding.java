/*
 * Binds the LinearLayout root of item_comprehensivequality_container1 to two required children: an
 * inner LinearLayout container and a title TextView. The inflate overloads produce the view tree
 * and delegate to bind. bind finds ll_cc_container, then tv_cc_title, and builds the holder only
 * if both exist. Otherwise it throws a NullPointerException naming the first id it could not
 * resolve.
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

public final class ItemComprehensivequalityContainer1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCcContainer;

  @NonNull
  public final TextView tvCcTitle;

  private ItemComprehensivequalityContainer1Binding(@NonNull LinearLayout rootView,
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
  public static ItemComprehensivequalityContainer1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout parameters from the file
    // are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComprehensivequalityContainer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the inflater from attaching the view; addView then does
    // it only on request, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_comprehensivequality_container1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComprehensivequalityContainer1Binding bind(@NonNull View rootView) {
    // This variable carries the id currently being resolved. If ll_cc_container is present but
    // tv_cc_title is not, it ends as R.id.tv_cc_title and that name appears in the exception.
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

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemComprehensivequalityContainer1Binding((LinearLayout) rootView, llCcContainer,
          tvCcTitle);
    }
    // The exception message is built from the resource name of the missing id rather than its raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
