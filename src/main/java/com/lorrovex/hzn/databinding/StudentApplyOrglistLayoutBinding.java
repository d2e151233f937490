/*
 * Holds typed references to the two RecyclerViews of the student_apply_orglist_layout layout,
 * whose root must be a LinearLayout. Both inflate overloads lead to bind, which looks up each
 * required child by id. It builds the object only when every child is present, and otherwise
 * throws with the missing id's resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class StudentApplyOrglistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView studentApplyOrglistContentrecy;

  @NonNull
  public final RecyclerView studentApplyOrglistHeadrecy;

  private StudentApplyOrglistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView studentApplyOrglistContentrecy,
      @NonNull RecyclerView studentApplyOrglistHeadrecy) {
    this.rootView = rootView;
    this.studentApplyOrglistContentrecy = studentApplyOrglistContentrecy;
    this.studentApplyOrglistHeadrecy = studentApplyOrglistHeadrecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentApplyOrglistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentApplyOrglistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root without adding it to parent. The
    // addView call below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.student_apply_orglist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentApplyOrglistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the return inside this block exits normally. Any break skips it and falls through to
    // the throw, with id still set to the view that failed.
    missingId: {
      id = R.id.student_apply_orglist_contentrecy;
      RecyclerView studentApplyOrglistContentrecy = ViewBindings.findChildViewById(rootView, id);
      if (studentApplyOrglistContentrecy == null) {
        break missingId;
      }

      id = R.id.student_apply_orglist_headrecy;
      RecyclerView studentApplyOrglistHeadrecy = ViewBindings.findChildViewById(rootView, id);
      if (studentApplyOrglistHeadrecy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new StudentApplyOrglistLayoutBinding((LinearLayout) rootView,
          studentApplyOrglistContentrecy, studentApplyOrglistHeadrecy);
    }
    // For example, a missing header list yields a name of the form
    // com.lorrovex.hzn:id/student_apply_orglist_headrecy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
