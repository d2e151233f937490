/*
 * Binds the add_student_grow_edit layout, a LinearLayout root with one RecyclerView. With a single
 * view to check, bind skips the labeled-block pattern and throws straight from the null check,
 * naming the id.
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
import com.lorrovex.hzn.R;

public final class AddStudentGrowEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy;

  private AddStudentGrowEditBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStudentGrowEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStudentGrowEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than the parent; attaching is done
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.add_student_grow_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStudentGrowEditBinding bind(@NonNull View rootView) {
    // The search covers the root's descendants, so the RecyclerView must sit below the root rather
    // than be the root itself.
    int id = R.id.recy;
    RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
    if (recy == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only with a non-null recy; the cast requires the layout's root to be a LinearLayout.
    return new AddStudentGrowEditBinding((LinearLayout) rootView, recy);
  }
}
