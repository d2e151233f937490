/*
 * Wraps the student_out_school layout in a binding that exposes its twelve child views as final
 * typed fields: two RecyclerViews, four ImageViews and six TextViews. The inflate overloads create
 * the view tree and call bind. bind resolves each id in the order the ids appear, stops at the
 * first missing one with a NullPointerException naming it, and otherwise builds the instance. The
 * root must be a LinearLayout for the final cast in bind to succeed.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class StudentOutSchoolBinding implements ViewBinding {
  /**
   * Root view of the layout. It is kept private and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of the two RecyclerViews, alongside deviceRecy. Neither gets an adapter or layout manager
   * here, so the caller configures both.
   */
  @NonNull
  public final RecyclerView cammerRecy;

  @NonNull
  public final TextView choiceOrg;

  @NonNull
  public final TextView commitMessage;

  @NonNull
  public final TextView commitOne;

  @NonNull
  public final TextView commitTwo;

  @NonNull
  public final RecyclerView deviceRecy;

  /**
   * First of the four ImageView fields. Click handling is left to the caller, since the binding
   * only stores the references.
   */
  @NonNull
  public final ImageView soBack;

  @NonNull
  public final ImageView soOne;

  @NonNull
  public final TextView soRecord;

  @NonNull
  public final ImageView soThree;

  @NonNull
  public final TextView soTitle;

  @NonNull
  public final ImageView soTwo;

  /**
   * Receives all twelve views already checked by bind. It is private, so no binding exists with a
   * null field.
   */
  private StudentOutSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cammerRecy, @NonNull TextView choiceOrg,
      @NonNull TextView commitMessage, @NonNull TextView commitOne, @NonNull TextView commitTwo,
      @NonNull RecyclerView deviceRecy, @NonNull ImageView soBack, @NonNull ImageView soOne,
      @NonNull TextView soRecord, @NonNull ImageView soThree, @NonNull TextView soTitle,
      @NonNull ImageView soTwo) {
    this.rootView = rootView;
    this.cammerRecy = cammerRecy;
    this.choiceOrg = choiceOrg;
    this.commitMessage = commitMessage;
    this.commitOne = commitOne;
    this.commitTwo = commitTwo;
    this.deviceRecy = deviceRecy;
    this.soBack = soBack;
    this.soOne = soOne;
    this.soRecord = soRecord;
    this.soThree = soThree;
    this.soTitle = soTitle;
    this.soTwo = soTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentOutSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and attachToParent false, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentOutSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view and returning the parent,
    // while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.student_out_school, parent, false);
    if (attachToParent) {
      // A non-null parent is required on this path, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentOutSchoolBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path below knows which view was missing.
    int id;
    // The lookups run in a fixed sequence. If cammer_recy exists but choice_org doesn't, the block
    // is left at the second check and later ids are never looked up.
    missingId: {
      id = R.id.cammer_recy;
      RecyclerView cammerRecy = ViewBindings.findChildViewById(rootView, id);
      if (cammerRecy == null) {
        break missingId;
      }

      id = R.id.choice_org;
      TextView choiceOrg = ViewBindings.findChildViewById(rootView, id);
      if (choiceOrg == null) {
        break missingId;
      }

      id = R.id.commit_message;
      TextView commitMessage = ViewBindings.findChildViewById(rootView, id);
      if (commitMessage == null) {
        break missingId;
      }

      id = R.id.commit_one;
      TextView commitOne = ViewBindings.findChildViewById(rootView, id);
      if (commitOne == null) {
        break missingId;
      }

      id = R.id.commit_two;
      TextView commitTwo = ViewBindings.findChildViewById(rootView, id);
      if (commitTwo == null) {
        break missingId;
      }

      id = R.id.device_recy;
      RecyclerView deviceRecy = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecy == null) {
        break missingId;
      }

      id = R.id.so_back;
      ImageView soBack = ViewBindings.findChildViewById(rootView, id);
      if (soBack == null) {
        break missingId;
      }

      id = R.id.so_one;
      ImageView soOne = ViewBindings.findChildViewById(rootView, id);
      if (soOne == null) {
        break missingId;
      }

      id = R.id.so_record;
      TextView soRecord = ViewBindings.findChildViewById(rootView, id);
      if (soRecord == null) {
        break missingId;
      }

      id = R.id.so_three;
      ImageView soThree = ViewBindings.findChildViewById(rootView, id);
      if (soThree == null) {
        break missingId;
      }

      id = R.id.so_title;
      TextView soTitle = ViewBindings.findChildViewById(rootView, id);
      if (soTitle == null) {
        break missingId;
      }

      id = R.id.so_two;
      ImageView soTwo = ViewBindings.findChildViewById(rootView, id);
      if (soTwo == null) {
        break missingId;
      }

      // Runs only after all twelve lookups returned non-null. The cast assumes the layout's root
      // element is a LinearLayout.
      return new StudentOutSchoolBinding((LinearLayout) rootView, cammerRecy, choiceOrg,
          commitMessage, commitOne, commitTwo, deviceRecy, soBack, soOne, soRecord, soThree, soTitle,
          soTwo);
    }
    // Builds the exception text from the resource name of the first id that wasn't found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
