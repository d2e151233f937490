/*
 * Binds the noreturn_record_student layout to a TextView choice_date and a RecyclerView recy under
 * a LinearLayout root. inflate turns the layout into views and passes the root to bind. bind looks
 * up the two children in order and then calls the private constructor, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class NoreturnRecordStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choiceDate;

  @NonNull
  public final RecyclerView recy;

  private NoreturnRecordStudentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choiceDate, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.choiceDate = choiceDate;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoreturnRecordStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoreturnRecordStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.noreturn_record_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoreturnRecordStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks choice_date before recy, so if both are absent the exception names choice_date and
    // recy is never looked up.
    missingId: {
      id = R.id.choice_date;
      TextView choiceDate = ViewBindings.findChildViewById(rootView, id);
      if (choiceDate == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. The cast then throws ClassCastException if rootView
      // is not a LinearLayout.
      return new NoreturnRecordStudentBinding((LinearLayout) rootView, choiceDate, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
