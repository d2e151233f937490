/*
 * Binds the student_qinqin_list layout's TextView and RecyclerView to final fields, with a
 * LinearLayout root. inflate builds the layout and calls bind, which finds both views by id and
 * throws a NullPointerException naming whichever is missing first.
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

public final class StudentQinqinListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView studentQinqinAdd;

  @NonNull
  public final RecyclerView studentQinqinRecy;

  /**
   * Private, so instances come only from bind after both views have been found.
   */
  private StudentQinqinListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView studentQinqinAdd, @NonNull RecyclerView studentQinqinRecy) {
    this.rootView = rootView;
    this.studentQinqinAdd = studentQinqinAdd;
    this.studentQinqinRecy = studentQinqinRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentQinqinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentQinqinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done afterwards with addView, so bind gets
    // the layout root.
    View root = inflater.inflate(R.layout.student_qinqin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentQinqinListBinding bind(@NonNull View rootView) {
    int id;
    // student_qinqin_add is checked first. If both views are missing, only its id appears in the
    // error.
    missingId: {
      id = R.id.student_qinqin_add;
      TextView studentQinqinAdd = ViewBindings.findChildViewById(rootView, id);
      if (studentQinqinAdd == null) {
        break missingId;
      }

      id = R.id.student_qinqin_recy;
      RecyclerView studentQinqinRecy = ViewBindings.findChildViewById(rootView, id);
      if (studentQinqinRecy == null) {
        break missingId;
      }

      // Both views exist here. The root is cast to LinearLayout, which throws ClassCastException
      // for any other root type.
      return new StudentQinqinListBinding((LinearLayout) rootView, studentQinqinAdd,
          studentQinqinRecy);
    }
    // Builds the error text from the resource name that id still holds after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
