/*
 * Wraps the student_apply_list_layout tree: a LinearLayout root and one RecyclerView found by ID.
 * inflate builds the tree and passes its root to bind, which throws a NullPointerException naming
 * the ID if the RecyclerView is absent.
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

public final class StudentApplyListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView studentApplyListRecy;

  /**
   * Reached only from bind, after the RecyclerView lookup has succeeded.
   */
  private StudentApplyListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView studentApplyListRecy) {
    this.rootView = rootView;
    this.studentApplyListRecy = studentApplyListRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentApplyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentApplyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own top view; with attachToParent true,
    // the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.student_apply_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentApplyListLayoutBinding bind(@NonNull View rootView) {
    // 任一视图缺失时跳出，id 保留缺失视图的 ID
    int id;
    // With a single lookup, a missing view always produces an error naming
    // student_apply_list_recy.
    missingId: {
      id = R.id.student_apply_list_recy;
      RecyclerView studentApplyListRecy = ViewBindings.findChildViewById(rootView, id);
      if (studentApplyListRecy == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new StudentApplyListLayoutBinding((LinearLayout) rootView, studentApplyListRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
