/*
 * Inflates item_item_assessment_biaoge, or wraps a view of it, and exposes its LinearLayout root,
 * a nested LinearLayout named line and a RecyclerView named recy. inflate goes through bind, which
 * looks up line and then recy and throws naming the first ID it cannot find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemItemAssessmentBiaogeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout line;

  /**
   * Only looked up here; this binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recy;

  private ItemItemAssessmentBiaogeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout line, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.line = line;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemAssessmentBiaogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemAssessmentBiaogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_item_assessment_biaoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemAssessmentBiaogeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Example: if line is found but recy is not, the break leaves id equal to R.id.recy.
    missingId: {
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemItemAssessmentBiaogeBinding((LinearLayout) rootView, line, recy);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
