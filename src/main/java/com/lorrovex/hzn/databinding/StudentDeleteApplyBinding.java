/*
 * Binds the student_delete_apply layout: a LinearLayout root with a RecyclerView, two TextViews
 * and an EditText, each held in a public final field. inflate builds the tree and calls bind,
 * which looks up the four children in order and throws with the name of the first missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class StudentDeleteApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the short id recy, the first id bind checks.
   */
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView studentDate;

  @NonNull
  public final EditText studentEdit;

  @NonNull
  public final TextView studentOrg;

  private StudentDeleteApplyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recy,
      @NonNull TextView studentDate, @NonNull EditText studentEdit,
      @NonNull TextView studentOrg) {
    this.rootView = rootView;
    this.recy = recy;
    this.studentDate = studentDate;
    this.studentEdit = studentEdit;
    this.studentOrg = studentOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentDeleteApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentDeleteApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent, if given, only supplies layout params. The addView call below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.student_delete_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentDeleteApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.student_date;
      TextView studentDate = ViewBindings.findChildViewById(rootView, id);
      if (studentDate == null) {
        break missingId;
      }

      id = R.id.student_edit;
      // The view with the id student_edit must be an EditText; a plain TextView with that id would
      // fail this assignment with ClassCastException.
      EditText studentEdit = ViewBindings.findChildViewById(rootView, id);
      if (studentEdit == null) {
        break missingId;
      }

      id = R.id.student_org;
      TextView studentOrg = ViewBindings.findChildViewById(rootView, id);
      if (studentOrg == null) {
        break missingId;
      }

      // Runs only once all four lookups succeed; a root that is not a LinearLayout fails the cast.
      return new StudentDeleteApplyBinding((LinearLayout) rootView, recy, studentDate, studentEdit,
          studentOrg);
    }
    // For example, if recy is found but student_date is absent, id holds student_date here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
