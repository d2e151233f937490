/*
 * Binds the student_query_list resource, a LinearLayout root holding one required RecyclerView, to
 * a typed field. Both inflate overloads pass the inflated root to bind. bind either returns the
 * binding or throws a NullPointerException naming the missing id.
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

public final class StudentQueryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView studentQueryRecy;

  private StudentQueryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView studentQueryRecy) {
    this.rootView = rootView;
    this.studentQueryRecy = studentQueryRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because parent is used only for layout params. Attaching is
    // done separately, and it fails with a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.student_query_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentQueryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // With a single lookup, a miss always reports student_query_recy.
    missingId: {
      id = R.id.student_query_recy;
      RecyclerView studentQueryRecy = ViewBindings.findChildViewById(rootView, id);
      if (studentQueryRecy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new StudentQueryListBinding((LinearLayout) rootView, studentQueryRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
