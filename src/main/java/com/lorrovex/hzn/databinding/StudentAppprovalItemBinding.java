/*
 * Gives typed access to the nine child views of the student_appproval_item layout: a CheckBox, a
 * CircleImageView, several TextViews and two LinearLayouts under a LinearLayout root. Both inflate
 * methods create the tree and hand it to bind, and bind can also wrap a tree that was inflated
 * elsewhere. bind resolves each id in turn and constructs the object only after all nine lookups
 * succeed, so a half-bound instance is never returned. The first absent id stops the lookups and
 * becomes the exception message.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class StudentAppprovalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox studentAppprovalItemCheck;

  @NonNull
  public final LinearLayout studentAppprovalItemCheckLine;

  @NonNull
  public final TextView studentAppprovalItemDegreen;

  @NonNull
  public final LinearLayout studentAppprovalItemDegreenline;

  @NonNull
  public final TextView studentAppprovalItemJiazhang;

  @NonNull
  public final TextView studentAppprovalItemJiazhangtel;

  /**
   * Declared with the project's own image view type rather than ImageView, so callers can use it
   * without a cast.
   */
  @NonNull
  public final CircleImageView studentAppprovalItemPersonimage;

  @NonNull
  public final TextView studentAppprovalItemPersonname;

  @NonNull
  public final TextView studentAppprovalItemUndegreen;

  /**
   * Stores the references as given. Code outside the class cannot reach this constructor, so every
   * instance passes through bind's null checks.
   */
  private StudentAppprovalItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox studentAppprovalItemCheck, @NonNull LinearLayout studentAppprovalItemCheckLine,
      @NonNull TextView studentAppprovalItemDegreen,
      @NonNull LinearLayout studentAppprovalItemDegreenline,
      @NonNull TextView studentAppprovalItemJiazhang,
      @NonNull TextView studentAppprovalItemJiazhangtel,
      @NonNull CircleImageView studentAppprovalItemPersonimage,
      @NonNull TextView studentAppprovalItemPersonname,
      @NonNull TextView studentAppprovalItemUndegreen) {
    this.rootView = rootView;
    this.studentAppprovalItemCheck = studentAppprovalItemCheck;
    this.studentAppprovalItemCheckLine = studentAppprovalItemCheckLine;
    this.studentAppprovalItemDegreen = studentAppprovalItemDegreen;
    this.studentAppprovalItemDegreenline = studentAppprovalItemDegreenline;
    this.studentAppprovalItemJiazhang = studentAppprovalItemJiazhang;
    this.studentAppprovalItemJiazhangtel = studentAppprovalItemJiazhangtel;
    this.studentAppprovalItemPersonimage = studentAppprovalItemPersonimage;
    this.studentAppprovalItemPersonname = studentAppprovalItemPersonname;
    this.studentAppprovalItemUndegreen = studentAppprovalItemUndegreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentAppprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, the form to use when the caller adds the root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAppprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater takes layout params from it. Attaching is left to the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.student_appproval_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentAppprovalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so after a break id still holds the view
      // that failed. For example, it holds student_appproval_item_degreenline if the first three
      // views were found.
      id = R.id.student_appproval_item_check;
      CheckBox studentAppprovalItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (studentAppprovalItemCheck == null) {
        break missingId;
      }

      id = R.id.student_appproval_item_checkLine;
      LinearLayout studentAppprovalItemCheckLine = ViewBindings.findChildViewById(rootView, id);
      if (studentAppprovalItemCheckLine == null) {
        break missingId;
      }

      id = R.id.student_appproval_item_degreen;
      TextView studentAppprovalItemDegreen = ViewBindings.findChildViewById(rootView, id);
      if (studentAppprovalItemDegreen == null) {
        break missingId;
      }

      id = R.id.student_appproval_item_degreenline;
      LinearLayout studentAppprovalItemDegreenline = ViewBindings.findChildViewById(rootView, id);
      if (studentAppprovalItemDegreenline == null) {
        break missingId;
      }

      id = R.id.student_appproval_item_jiazhang;
      TextView studentAppprovalItemJiazhang = ViewBindings.findChildViewById(rootView, id);
      if (studentAppprovalItemJiazhang == null) {
        break missingId;
      }

      id = R.id.student_appproval_item_jiazhangtel;
      TextView studentAppprovalItemJiazhangtel = ViewBindings.findChildViewById(rootView, id);
      if (studentAppprovalItemJiazhangtel == null) {
        break missingId;
      }

      id = R.id.student_appproval_item_personimage;
      // If the view with this id is of another class, this assignment throws ClassCastException
      // instead of the missing-view exception.
      CircleImageView studentAppprovalItemPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (studentAppprovalItemPersonimage == null) {
        break missingId;
      }

      id = R.id.student_appproval_item_personname;
      TextView studentAppprovalItemPersonname = ViewBindings.findChildViewById(rootView, id);
      if (studentAppprovalItemPersonname == null) {
        break missingId;
      }

      id = R.id.student_appproval_item_undegreen;
      TextView studentAppprovalItemUndegreen = ViewBindings.findChildViewById(rootView, id);
      if (studentAppprovalItemUndegreen == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast to LinearLayout fails for
      // any other root type.
      return new StudentAppprovalItemBinding((LinearLayout) rootView, studentAppprovalItemCheck,
          studentAppprovalItemCheckLine, studentAppprovalItemDegreen,
          studentAppprovalItemDegreenline, studentAppprovalItemJiazhang,
          studentAppprovalItemJiazhangtel, studentAppprovalItemPersonimage,
          studentAppprovalItemPersonname, studentAppprovalItemUndegreen);
    }
    // getResourceName gives the full name, such as
    // com.lorrovex.hzn:id/student_appproval_item_check, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
