/*
 * Binds the add_commentcourse_headview layout to six typed fields, five TextViews and one
 * EditText, under a LinearLayout root. The inflate overloads build the tree and delegate to bind,
 * which checks each required child in turn and constructs the binding only when all six are found.
 * A missing child stops the lookup at that point, and the method throws a NullPointerException
 * carrying the resource name of the missing id. bind therefore never returns a partly filled
 * binding.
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

public final class AddCommentcourseHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCommentHeadviewClassname;

  @NonNull
  public final EditText addCommentHeadviewCoursenameEdit;

  @NonNull
  public final TextView addCommentHeadviewCoursenameText;

  @NonNull
  public final TextView addCommentHeadviewKm;

  @NonNull
  public final TextView addCommentHeadviewTeaname;

  @NonNull
  public final TextView addCommentHeadviewTime;

  /**
   * Private, so instances come only from bind, whose null checks ensure every argument is present.
   */
  private AddCommentcourseHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCommentHeadviewClassname,
      @NonNull EditText addCommentHeadviewCoursenameEdit,
      @NonNull TextView addCommentHeadviewCoursenameText, @NonNull TextView addCommentHeadviewKm,
      @NonNull TextView addCommentHeadviewTeaname, @NonNull TextView addCommentHeadviewTime) {
    this.rootView = rootView;
    this.addCommentHeadviewClassname = addCommentHeadviewClassname;
    this.addCommentHeadviewCoursenameEdit = addCommentHeadviewCoursenameEdit;
    this.addCommentHeadviewCoursenameText = addCommentHeadviewCoursenameText;
    this.addCommentHeadviewKm = addCommentHeadviewKm;
    this.addCommentHeadviewTeaname = addCommentHeadviewTeaname;
    this.addCommentHeadviewTime = addCommentHeadviewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommentcourseHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCommentcourseHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_commentcourse_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCommentcourseHeadviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Six lookups follow in a fixed order. If, for example, classname and coursename_edit are
      // found but coursename_text is not, id still holds coursename_text when the block is left,
      // and that name goes into the error.
      id = R.id.add_comment_headview_classname;
      TextView addCommentHeadviewClassname = ViewBindings.findChildViewById(rootView, id);
      if (addCommentHeadviewClassname == null) {
        break missingId;
      }

      id = R.id.add_comment_headview_coursename_edit;
      // findChildViewById is generic, so its result is cast to EditText on assignment. A view with
      // this id but of an unrelated type would raise a ClassCastException here rather than reach
      // the null check.
      EditText addCommentHeadviewCoursenameEdit = ViewBindings.findChildViewById(rootView, id);
      if (addCommentHeadviewCoursenameEdit == null) {
        break missingId;
      }

      id = R.id.add_comment_headview_coursename_text;
      TextView addCommentHeadviewCoursenameText = ViewBindings.findChildViewById(rootView, id);
      if (addCommentHeadviewCoursenameText == null) {
        break missingId;
      }

      id = R.id.add_comment_headview_km;
      TextView addCommentHeadviewKm = ViewBindings.findChildViewById(rootView, id);
      if (addCommentHeadviewKm == null) {
        break missingId;
      }

      id = R.id.add_comment_headview_teaname;
      TextView addCommentHeadviewTeaname = ViewBindings.findChildViewById(rootView, id);
      if (addCommentHeadviewTeaname == null) {
        break missingId;
      }

      id = R.id.add_comment_headview_time;
      TextView addCommentHeadviewTime = ViewBindings.findChildViewById(rootView, id);
      if (addCommentHeadviewTime == null) {
        break missingId;
      }

      return new AddCommentcourseHeadviewBinding((LinearLayout) rootView,
          addCommentHeadviewClassname, addCommentHeadviewCoursenameEdit,
          addCommentHeadviewCoursenameText, addCommentHeadviewKm, addCommentHeadviewTeaname,
          addCommentHeadviewTime);
    }
    // Reached only through a break, because the path where every view is found returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
