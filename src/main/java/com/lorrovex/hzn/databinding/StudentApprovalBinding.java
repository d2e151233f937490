/*
 * Collects the seven views of the student_approval layout under a LinearLayout root, among them
 * two CheckBoxes, a search ImageView and a RecyclerView. Callers get an instance either by
 * inflating the layout or by binding an existing tree, and both ways end in bind, which finds
 * every child by id before building the object. If any child is missing, bind throws instead of
 * returning, naming the first id that failed in its fixed lookup order.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class StudentApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSaSearch;

  @NonNull
  public final CheckBox studentAppprovalAllcheck;

  @NonNull
  public final CheckBox studentAppprovalPiliangcheck;

  @NonNull
  public final RecyclerView studentAppprovalRecyclerview;

  @NonNull
  public final TextView studentApprovalAgreen;

  @NonNull
  public final LinearLayout studentApprovalAgreenline;

  @NonNull
  public final TextView studentApprovalUnagreen;

  /**
   * Private, so only bind can create an instance, after its null checks; the fields are final and
   * never reassigned.
   */
  private StudentApprovalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSaSearch,
      @NonNull CheckBox studentAppprovalAllcheck,
      @NonNull CheckBox studentAppprovalPiliangcheck,
      @NonNull RecyclerView studentAppprovalRecyclerview, @NonNull TextView studentApprovalAgreen,
      @NonNull LinearLayout studentApprovalAgreenline,
      @NonNull TextView studentApprovalUnagreen) {
    this.rootView = rootView;
    this.ivSaSearch = ivSaSearch;
    this.studentAppprovalAllcheck = studentAppprovalAllcheck;
    this.studentAppprovalPiliangcheck = studentAppprovalPiliangcheck;
    this.studentAppprovalRecyclerview = studentAppprovalRecyclerview;
    this.studentApprovalAgreen = studentApprovalAgreen;
    this.studentApprovalAgreenline = studentApprovalAgreenline;
    this.studentApprovalUnagreen = studentApprovalUnagreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView call below attaches instead, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.student_approval, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params parent supplied during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search image is looked up first and the two check boxes follow, so a tree missing both
      // iv_sa_search and student_appproval_allcheck reports iv_sa_search.
      id = R.id.iv_sa_search;
      ImageView ivSaSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSaSearch == null) {
        break missingId;
      }

      id = R.id.student_appproval_allcheck;
      CheckBox studentAppprovalAllcheck = ViewBindings.findChildViewById(rootView, id);
      if (studentAppprovalAllcheck == null) {
        break missingId;
      }

      id = R.id.student_appproval_piliangcheck;
      CheckBox studentAppprovalPiliangcheck = ViewBindings.findChildViewById(rootView, id);
      if (studentAppprovalPiliangcheck == null) {
        break missingId;
      }

      id = R.id.student_appproval_recyclerview;
      RecyclerView studentAppprovalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (studentAppprovalRecyclerview == null) {
        break missingId;
      }

      id = R.id.student_approval_agreen;
      TextView studentApprovalAgreen = ViewBindings.findChildViewById(rootView, id);
      if (studentApprovalAgreen == null) {
        break missingId;
      }

      id = R.id.student_approval_agreenline;
      LinearLayout studentApprovalAgreenline = ViewBindings.findChildViewById(rootView, id);
      if (studentApprovalAgreenline == null) {
        break missingId;
      }

      id = R.id.student_approval_unagreen;
      TextView studentApprovalUnagreen = ViewBindings.findChildViewById(rootView, id);
      if (studentApprovalUnagreen == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root must also be a LinearLayout, or the
      // cast throws ClassCastException.
      return new StudentApprovalBinding((LinearLayout) rootView, ivSaSearch,
          studentAppprovalAllcheck, studentAppprovalPiliangcheck, studentAppprovalRecyclerview,
          studentApprovalAgreen, studentApprovalAgreenline, studentApprovalUnagreen);
    }
    // Maps the int id back to a readable resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the error type, with a message such as "Missing required view with
    // ID: com.lorrovex.hzn:id/student_approval_unagreen".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
