/*
 * Gives typed access to the add_student layout: a LinearLayout root holding a commit TextView and
 * a RecyclerView. Both inflate overloads build the view tree and pass it to bind. bind looks the
 * two children up once and either returns a binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class AddStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addStudentCommit;

  @NonNull
  public final RecyclerView addStudentRecy;

  private AddStudentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addStudentCommit, @NonNull RecyclerView addStudentRecy) {
    this.rootView = rootView;
    this.addStudentCommit = addStudentCommit;
    this.addStudentRecy = addStudentRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than View, so callers get the root's real type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static AddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is
    // what bind needs; a non-null parent still supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_student_commit;
      TextView addStudentCommit = ViewBindings.findChildViewById(rootView, id);
      if (addStudentCommit == null) {
        break missingId;
      }

      id = R.id.add_student_recy;
      RecyclerView addStudentRecy = ViewBindings.findChildViewById(rootView, id);
      if (addStudentRecy == null) {
        break missingId;
      }

      return new AddStudentBinding((LinearLayout) rootView, addStudentCommit, addStudentRecy);
    }
    // Only reached through a break, so id is the failed lookup, e.g. R.id.add_student_recy when
    // the commit view was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
