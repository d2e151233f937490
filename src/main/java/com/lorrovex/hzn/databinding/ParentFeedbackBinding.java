/*
 * Wraps the parent_feedback layout, whose LinearLayout root contains one RecyclerView bound as
 * parentFeedbackRecy. Instances come from inflate, which inflates, optionally attaches and then
 * binds, or from bind on an existing root. bind fails with a NullPointerException naming
 * parent_feedback_recy when that view is absent.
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

public final class ParentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView parentFeedbackRecy;

  private ParentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView parentFeedbackRecy) {
    this.rootView = rootView;
    this.parentFeedbackRecy = parentFeedbackRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_feedback, parent, false);
    // addView is called on parent directly, so passing attachToParent as true with a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.parent_feedback_recy;
      RecyclerView parentFeedbackRecy = ViewBindings.findChildViewById(rootView, id);
      if (parentFeedbackRecy == null) {
        break missingId;
      }

      // Only reached when the list was found; the cast requires the root to be a LinearLayout.
      return new ParentFeedbackBinding((LinearLayout) rootView, parentFeedbackRecy);
    }
    // id still holds parent_feedback_recy here, the only id this method tries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
