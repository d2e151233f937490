/*
 * Binds the seven views of the student_apply_student_item layout to public final fields: text
 * views, a CheckBox, an ImageView and two nested LinearLayouts under a LinearLayout root. Callers
 * either inflate a fresh copy, optionally adding it to a parent, or pass an existing root to bind.
 * bind checks the ids in the order of the fields and stops at the first one it cannot find, so an
 * error names only one missing view even when several are absent. Instances come only from bind,
 * so every field is non-null after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class StudentApplyStudentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView studentApplyStudnetItemCheck;

  @NonNull
  public final CheckBox studentApplyStudnetItemCheckbox;

  @NonNull
  public final ImageView studentApplyStudnetItemPersonimage;

  @NonNull
  public final TextView studentApplyStudnetItemPersonname;

  @NonNull
  public final TextView studentApplyStudnetItemPersontel;

  @NonNull
  public final LinearLayout studentApplyStudnetItemRightLine;

  @NonNull
  public final LinearLayout swirecyContent;

  /**
   * Private, so instances are only made by bind after each view has been found; the arguments are
   * stored without further checks.
   */
  private StudentApplyStudentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView studentApplyStudnetItemCheck, @NonNull CheckBox studentApplyStudnetItemCheckbox,
      @NonNull ImageView studentApplyStudnetItemPersonimage,
      @NonNull TextView studentApplyStudnetItemPersonname,
      @NonNull TextView studentApplyStudnetItemPersontel,
      @NonNull LinearLayout studentApplyStudnetItemRightLine,
      @NonNull LinearLayout swirecyContent) {
    this.rootView = rootView;
    this.studentApplyStudnetItemCheck = studentApplyStudnetItemCheck;
    this.studentApplyStudnetItemCheckbox = studentApplyStudnetItemCheckbox;
    this.studentApplyStudnetItemPersonimage = studentApplyStudnetItemPersonimage;
    this.studentApplyStudnetItemPersonname = studentApplyStudnetItemPersonname;
    this.studentApplyStudnetItemPersontel = studentApplyStudnetItemPersontel;
    this.studentApplyStudnetItemRightLine = studentApplyStudnetItemRightLine;
    this.swirecyContent = swirecyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentApplyStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentApplyStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, but the view is attached only by the
    // explicit addView below. With attachToParent true and a null parent, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.student_apply_student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentApplyStudentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If both the checkbox and the name view are absent, the
      // exception reports only the checkbox, since it is checked first.
      id = R.id.student_apply_studnet_item_check;
      TextView studentApplyStudnetItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (studentApplyStudnetItemCheck == null) {
        break missingId;
      }

      id = R.id.student_apply_studnet_item_checkbox;
      CheckBox studentApplyStudnetItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (studentApplyStudnetItemCheckbox == null) {
        break missingId;
      }

      id = R.id.student_apply_studnet_item_personimage;
      ImageView studentApplyStudnetItemPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (studentApplyStudnetItemPersonimage == null) {
        break missingId;
      }

      id = R.id.student_apply_studnet_item_personname;
      TextView studentApplyStudnetItemPersonname = ViewBindings.findChildViewById(rootView, id);
      if (studentApplyStudnetItemPersonname == null) {
        break missingId;
      }

      id = R.id.student_apply_studnet_item_persontel;
      TextView studentApplyStudnetItemPersontel = ViewBindings.findChildViewById(rootView, id);
      if (studentApplyStudnetItemPersontel == null) {
        break missingId;
      }

      id = R.id.student_apply_studnet_item_right_line;
      LinearLayout studentApplyStudnetItemRightLine = ViewBindings.findChildViewById(rootView, id);
      if (studentApplyStudnetItemRightLine == null) {
        break missingId;
      }

      id = R.id.swirecy_content;
      LinearLayout swirecyContent = ViewBindings.findChildViewById(rootView, id);
      if (swirecyContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type ends in ClassCastException
      // rather than the missing-view exception.
      return new StudentApplyStudentItemBinding((LinearLayout) rootView,
          studentApplyStudnetItemCheck, studentApplyStudnetItemCheckbox,
          studentApplyStudnetItemPersonimage, studentApplyStudnetItemPersonname,
          studentApplyStudnetItemPersontel, studentApplyStudnetItemRightLine, swirecyContent);
    }
    // Turns the numeric id back into its full resource name, so the message shows the readable id
    // of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
