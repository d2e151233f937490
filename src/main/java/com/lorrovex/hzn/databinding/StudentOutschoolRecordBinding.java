/*
 * Binds the three child views of the student_outschool_record layout to final fields: two
 * TextViews and a RecyclerView. inflate builds the view tree and passes it to bind. bind finds
 * each view by id, throws a NullPointerException naming the first missing one, and otherwise
 * builds the binding around the LinearLayout root.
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

public final class StudentOutschoolRecordBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot for callers that need the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choiceMessage;

  @NonNull
  public final TextView commit;

  @NonNull
  public final RecyclerView recy;

  /**
   * Called only from bind, once all three views are known to exist.
   */
  private StudentOutschoolRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choiceMessage, @NonNull TextView commit, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.choiceMessage = choiceMessage;
    this.commit = commit;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentOutschoolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentOutschoolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params fit the parent; addView below
    // does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.student_outschool_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentOutschoolRecordBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order choice_message, commit, recy. The first null leaves this block with
    // id still naming that view.
    missingId: {
      id = R.id.choice_message;
      TextView choiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (choiceMessage == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // All three views were found, and the root is cast to the LinearLayout type of the field.
      return new StudentOutschoolRecordBinding((LinearLayout) rootView, choiceMessage, commit,
          recy);
    }
    // Turns the failing id into its resource name so the message shows which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
