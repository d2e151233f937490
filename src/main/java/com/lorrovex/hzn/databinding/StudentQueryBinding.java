/*
 * Binds the student_query layout's TextView and EditText to final fields, with a LinearLayout
 * root. inflate creates the layout and passes it to bind. bind looks up both ids in order and
 * throws a NullPointerException naming the first one missing.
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

public final class StudentQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView studentqueryCommit;

  /**
   * EditText reference. Reading or clearing its text is left to the caller.
   */
  @NonNull
  public final EditText studentqueryEditview;

  /**
   * Only bind calls this, with both views already known to be non-null.
   */
  private StudentQueryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView studentqueryCommit, @NonNull EditText studentqueryEditview) {
    this.rootView = rootView;
    this.studentqueryCommit = studentqueryCommit;
    this.studentqueryEditview = studentqueryEditview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned for binding, while the
    // parent, if any, sets its layout params.
    View root = inflater.inflate(R.layout.student_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentQueryBinding bind(@NonNull View rootView) {
    int id;
    // The commit view is looked up before the edit view. A missing view breaks out here, with id
    // holding its resource id.
    missingId: {
      id = R.id.studentquery_commit;
      TextView studentqueryCommit = ViewBindings.findChildViewById(rootView, id);
      if (studentqueryCommit == null) {
        break missingId;
      }

      id = R.id.studentquery_editview;
      EditText studentqueryEditview = ViewBindings.findChildViewById(rootView, id);
      if (studentqueryEditview == null) {
        break missingId;
      }

      // Reached after both lookups succeed. The cast requires the layout's top element to be a
      // LinearLayout.
      return new StudentQueryBinding((LinearLayout) rootView, studentqueryCommit,
          studentqueryEditview);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
