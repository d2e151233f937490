/*
 * Binds the jx_exam layout's LinearLayout, RecyclerView and SwipeRefreshLayout children to final
 * fields. Inflate delegates to bind, and bind returns a binding only when all three ids resolve
 * under a LinearLayout root.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class JxExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout jxExamAdd;

  @NonNull
  public final RecyclerView jxExamRecy;

  @NonNull
  public final SwipeRefreshLayout jxExamSwi;

  private JxExamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout jxExamAdd,
      @NonNull RecyclerView jxExamRecy, @NonNull SwipeRefreshLayout jxExamSwi) {
    this.rootView = rootView;
    this.jxExamAdd = jxExamAdd;
    this.jxExamRecy = jxExamRecy;
    this.jxExamSwi = jxExamSwi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and returned as it is, so bind receives the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.jx_exam, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With three lookups, at most three ids can be reported; a layout lacking jx_exam_swi passes
    // the first two checks and fails with R.id.jx_exam_swi.
    missingId: {
      id = R.id.jx_exam_add;
      LinearLayout jxExamAdd = ViewBindings.findChildViewById(rootView, id);
      if (jxExamAdd == null) {
        break missingId;
      }

      id = R.id.jx_exam_recy;
      RecyclerView jxExamRecy = ViewBindings.findChildViewById(rootView, id);
      if (jxExamRecy == null) {
        break missingId;
      }

      id = R.id.jx_exam_swi;
      SwipeRefreshLayout jxExamSwi = ViewBindings.findChildViewById(rootView, id);
      if (jxExamSwi == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all three lookups
      // succeed.
      return new JxExamBinding((LinearLayout) rootView, jxExamAdd, jxExamRecy, jxExamSwi);
    }
    // The message carries the resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
