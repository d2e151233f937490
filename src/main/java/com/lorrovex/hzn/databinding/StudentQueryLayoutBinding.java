/*
 * Binds the views of the student_query_layout resource to typed public fields under a LinearLayout
 * root. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order. It either returns an instance with every field set to a found view, or it throws naming
 * the first id it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class StudentQueryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyCommt;

  @NonNull
  public final ImageView studentApplyQueryDelete;

  @NonNull
  public final EditText studentApplyQueryEdit;

  @NonNull
  public final RecyclerView studentApplyQueryRecy;

  @NonNull
  public final LinearLayout vSearching;

  /**
   * Private, so the only way to get an instance is through bind, which passes each view here only
   * after checking it is non-null.
   */
  private StudentQueryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyCommt, @NonNull ImageView studentApplyQueryDelete,
      @NonNull EditText studentApplyQueryEdit, @NonNull RecyclerView studentApplyQueryRecy,
      @NonNull LinearLayout vSearching) {
    this.rootView = rootView;
    this.applyCommt = applyCommt;
    this.studentApplyQueryDelete = studentApplyQueryDelete;
    this.studentApplyQueryEdit = studentApplyQueryEdit;
    this.studentApplyQueryRecy = studentApplyQueryRecy;
    this.vSearching = vSearching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentQueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated with no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params here, and
    // attaching is done by addView below. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.student_query_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentQueryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups follow the ids' alphabetical order. On a miss, break leaves the block with id still
    // holding the failed lookup. For example, if the edit field is absent, id stays
    // R.id.student_apply_query_edit and the two later lookups never run.
    missingId: {
      id = R.id.apply_commt;
      TextView applyCommt = ViewBindings.findChildViewById(rootView, id);
      if (applyCommt == null) {
        break missingId;
      }

      id = R.id.student_apply_query_delete;
      ImageView studentApplyQueryDelete = ViewBindings.findChildViewById(rootView, id);
      if (studentApplyQueryDelete == null) {
        break missingId;
      }

      id = R.id.student_apply_query_edit;
      EditText studentApplyQueryEdit = ViewBindings.findChildViewById(rootView, id);
      if (studentApplyQueryEdit == null) {
        break missingId;
      }

      id = R.id.student_apply_query_recy;
      RecyclerView studentApplyQueryRecy = ViewBindings.findChildViewById(rootView, id);
      if (studentApplyQueryRecy == null) {
        break missingId;
      }

      id = R.id.v_searching;
      LinearLayout vSearching = ViewBindings.findChildViewById(rootView, id);
      if (vSearching == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout.
      return new StudentQueryLayoutBinding((LinearLayout) rootView, applyCommt,
          studentApplyQueryDelete, studentApplyQueryEdit, studentApplyQueryRecy, vSearching);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
