/*
 * Wraps an inflated item layout whose root is a LinearLayout and exposes its two child
 * LinearLayouts as fields. Both inflate overloads end in bind, which looks each child up and
 * either builds the holder or throws naming the first id it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemHeadlthTongjiFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commitLine;

  @NonNull
  public final LinearLayout nocomitLine;

  private ItemHeadlthTongjiFlagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commitLine, @NonNull LinearLayout nocomitLine) {
    this.rootView = rootView;
    this.commitLine = commitLine;
    this.nocomitLine = nocomitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadlthTongjiFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadlthTongjiFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching happens below, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_headlth_tongji_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadlthTongjiFlagBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed; with
    // commit_line found but nocomit_line absent, the message names nocomit_line.
    missingId: {
      id = R.id.commit_line;
      LinearLayout commitLine = ViewBindings.findChildViewById(rootView, id);
      if (commitLine == null) {
        break missingId;
      }

      id = R.id.nocomit_line;
      LinearLayout nocomitLine = ViewBindings.findChildViewById(rootView, id);
      if (nocomitLine == null) {
        break missingId;
      }

      return new ItemHeadlthTongjiFlagBinding((LinearLayout) rootView, commitLine, nocomitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
