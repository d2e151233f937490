/*
 * Binds a LinearLayout-rooted layout that holds one TextView and one RecyclerView, exposing both
 * as fields. inflate creates the view tree and defers to bind, which finds both children by id or
 * throws naming the first one it could not find.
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

public final class StudentApplyStudentlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyCommt;

  @NonNull
  public final RecyclerView studentApplyStudentrecy;

  private StudentApplyStudentlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyCommt, @NonNull RecyclerView studentApplyStudentrecy) {
    this.rootView = rootView;
    this.applyCommt = applyCommt;
    this.studentApplyStudentrecy = studentApplyStudentrecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentApplyStudentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentApplyStudentlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView call below does, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.student_apply_studentlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentApplyStudentlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The text view is checked before the list, so if both are missing the message names
      // apply_commt.
      id = R.id.apply_commt;
      TextView applyCommt = ViewBindings.findChildViewById(rootView, id);
      if (applyCommt == null) {
        break missingId;
      }

      id = R.id.student_apply_studentrecy;
      RecyclerView studentApplyStudentrecy = ViewBindings.findChildViewById(rootView, id);
      if (studentApplyStudentrecy == null) {
        break missingId;
      }

      return new StudentApplyStudentlayoutBinding((LinearLayout) rootView, applyCommt,
          studentApplyStudentrecy);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
