/*
 * Binds the four required views of the newstudent_add_modify layout: one TextView and three
 * EditText fields. inflate builds the tree and calls bind. bind checks commit, name_edit,
 * org_count_edit and student_count_edit in that order. It either returns a binding or throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NewstudentAddModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText orgCountEdit;

  @NonNull
  public final EditText studentCountEdit;

  /**
   * The constructor is private, so instances come only from bind, with every view already known to
   * be non-null.
   */
  private NewstudentAddModifyBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull EditText nameEdit, @NonNull EditText orgCountEdit,
      @NonNull EditText studentCountEdit) {
    this.rootView = rootView;
    this.commit = commit;
    this.nameEdit = nameEdit;
    this.orgCountEdit = orgCountEdit;
    this.studentCountEdit = studentCountEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewstudentAddModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewstudentAddModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.newstudent_add_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewstudentAddModifyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Example: if commit and name_edit exist but org_count_edit does not, the break leaves id at
    // R.id.org_count_edit and student_count_edit is never searched.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.org_count_edit;
      EditText orgCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (orgCountEdit == null) {
        break missingId;
      }

      id = R.id.student_count_edit;
      EditText studentCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (studentCountEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four lookups have succeeded.
      return new NewstudentAddModifyBinding((LinearLayout) rootView, commit, nameEdit,
          orgCountEdit, studentCountEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
