/*
 * Binds R.layout.dynamic_text, a LinearLayout holding a title TextView and a body TextView.
 * inflate creates the tree and passes it to bind, which checks both IDs and constructs the
 * instance.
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

public final class DynamicTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDText;

  @NonNull
  public final TextView tvDTitle;

  private DynamicTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDText,
      @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.tvDText = tvDText;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, since attaching is done separately below and only when
    // requested.
    View root = inflater.inflate(R.layout.dynamic_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTextBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the error message can name whichever of the two views is
    // missing.
    int id;
    // Example: if tv_d_text exists but tv_d_title does not, id equals the tv_d_title ID at the
    // break, and the message names it.
    missingId: {
      id = R.id.tv_d_text;
      TextView tvDText = ViewBindings.findChildViewById(rootView, id);
      if (tvDText == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      // Both text views were found; the cast still needs the root to be a LinearLayout.
      return new DynamicTextBinding((LinearLayout) rootView, tvDText, tvDTitle);
    }
    // Converts the ID to its resource name so the failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
