/*
 * Binds the work_docment layout, whose root LinearLayout holds a query EditText, a query label, a
 * RecyclerView, a time TextView and a LinearLayout container for the time row. Inflation always
 * goes through bind. bind fetches each child by ID in turn and keeps the typed references in
 * public final fields. If any child is missing, bind throws instead of building a partial binding,
 * so code that uses these fields can rely on all of them being present.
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

public final class WorkDocmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText workDocQueryEdit;

  @NonNull
  public final TextView workDocQueryText;

  @NonNull
  public final RecyclerView workDocRecy;

  @NonNull
  public final TextView workDocTime;

  @NonNull
  public final LinearLayout workDocTimeLine;

  /**
   * Only bind calls this, and only after every lookup succeeded.
   */
  private WorkDocmentBinding(@NonNull LinearLayout rootView, @NonNull EditText workDocQueryEdit,
      @NonNull TextView workDocQueryText, @NonNull RecyclerView workDocRecy,
      @NonNull TextView workDocTime, @NonNull LinearLayout workDocTimeLine) {
    this.rootView = rootView;
    this.workDocQueryEdit = workDocQueryEdit;
    this.workDocQueryText = workDocQueryText;
    this.workDocRecy = workDocRecy;
    this.workDocTime = workDocTime;
    this.workDocTimeLine = workDocTimeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDocmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDocmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs. The
    // parent supplies layout params, and addView attaches the root only when the caller asked for
    // it.
    View root = inflater.inflate(R.layout.work_docment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDocmentBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; a break leaves it on the ID that failed. For example, a
    // layout lacking work_doc_recy breaks after the query text is found, with id equal to
    // R.id.work_doc_recy.
    int id;
    missingId: {
      id = R.id.work_doc_query_edit;
      EditText workDocQueryEdit = ViewBindings.findChildViewById(rootView, R.id.work_doc_query_edit);
      if (workDocQueryEdit == null) {
        break missingId;
      }

      id = R.id.work_doc_query_text;
      TextView workDocQueryText = ViewBindings.findChildViewById(rootView, R.id.work_doc_query_text);
      if (workDocQueryText == null) {
        break missingId;
      }

      id = R.id.work_doc_recy;
      RecyclerView workDocRecy = ViewBindings.findChildViewById(rootView, R.id.work_doc_recy);
      if (workDocRecy == null) {
        break missingId;
      }

      id = R.id.work_doc_time;
      TextView workDocTime = ViewBindings.findChildViewById(rootView, R.id.work_doc_time);
      if (workDocTime == null) {
        break missingId;
      }

      id = R.id.work_doc_time_line;
      // The time row is looked up as a LinearLayout, so it must be a LinearLayout or a subclass
      // for the typed assignment to hold.
      LinearLayout workDocTimeLine = ViewBindings.findChildViewById(rootView, R.id.work_doc_time_line);
      if (workDocTimeLine == null) {
        break missingId;
      }

      return new WorkDocmentBinding((LinearLayout) rootView, workDocQueryEdit, workDocQueryText,
          workDocRecy, workDocTime, workDocTimeLine);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
