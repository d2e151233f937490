/*
 * Gives typed access to the add_student_choiceitem layout, whose LinearLayout root holds an
 * ImageView and a name TextView. inflate builds the tree and delegates to bind. bind resolves the
 * image first and the name second, stops at the first miss and reports that id, so a returned
 * binding always has both fields set. Nothing is kept beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class AddStudentChoiceitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addStudentChoiceitemImageview;

  @NonNull
  public final TextView addStudentChoiceitemName;

  /**
   * Private, so the only way to get an instance is bind, after every reference has been checked
   * for null.
   */
  private AddStudentChoiceitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addStudentChoiceitemImageview,
      @NonNull TextView addStudentChoiceitemName) {
    this.rootView = rootView;
    this.addStudentChoiceitemImageview = addStudentChoiceitemImageview;
    this.addStudentChoiceitemName = addStudentChoiceitemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStudentChoiceitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStudentChoiceitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_student_choiceitem, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStudentChoiceitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_student_choiceitem_imageview;
      ImageView addStudentChoiceitemImageview = ViewBindings.findChildViewById(rootView, id);
      if (addStudentChoiceitemImageview == null) {
        break missingId;
      }

      id = R.id.add_student_choiceitem_name;
      TextView addStudentChoiceitemName = ViewBindings.findChildViewById(rootView, id);
      if (addStudentChoiceitemName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new AddStudentChoiceitemBinding((LinearLayout) rootView, addStudentChoiceitemImageview,
          addStudentChoiceitemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
