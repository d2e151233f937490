/*
 * Binds the add_student_personitem layout: a LinearLayout root holding add and delete ImageViews,
 * a CircleImageView, a nested LinearLayout around the image, and a name TextView. inflate builds
 * the tree and delegates to bind. bind looks the five views up in a fixed order, stops at the
 * first one missing and throws with its name. A returned binding therefore has all five references
 * set, and they stay fixed for its lifetime.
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
import com.lorrovex.hzn.views.CircleImageView;

public final class AddStudentPersonitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addStudentPersonitemPersonadd;

  @NonNull
  public final ImageView addStudentPersonitemPersondelete;

  /**
   * Typed as the app's CircleImageView, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView addStudentPersonitemPersonimage;

  @NonNull
  public final LinearLayout addStudentPersonitemPersonimageLine;

  @NonNull
  public final TextView addStudentPersonitemPersonname;

  /**
   * Arguments are positional and the two ImageViews share a type, so swapping add and delete here
   * would compile but wire the wrong views.
   */
  private AddStudentPersonitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addStudentPersonitemPersonadd,
      @NonNull ImageView addStudentPersonitemPersondelete,
      @NonNull CircleImageView addStudentPersonitemPersonimage,
      @NonNull LinearLayout addStudentPersonitemPersonimageLine,
      @NonNull TextView addStudentPersonitemPersonname) {
    this.rootView = rootView;
    this.addStudentPersonitemPersonadd = addStudentPersonitemPersonadd;
    this.addStudentPersonitemPersondelete = addStudentPersonitemPersondelete;
    this.addStudentPersonitemPersonimage = addStudentPersonitemPersonimage;
    this.addStudentPersonitemPersonimageLine = addStudentPersonitemPersonimageLine;
    this.addStudentPersonitemPersonname = addStudentPersonitemPersonname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStudentPersonitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStudentPersonitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate hand back the layout root itself; with true it would return the parent,
    // which bind could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.add_student_personitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStudentPersonitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_student_personitem_personadd;
      ImageView addStudentPersonitemPersonadd = ViewBindings.findChildViewById(rootView, id);
      if (addStudentPersonitemPersonadd == null) {
        break missingId;
      }

      id = R.id.add_student_personitem_persondelete;
      ImageView addStudentPersonitemPersondelete = ViewBindings.findChildViewById(rootView, id);
      if (addStudentPersonitemPersondelete == null) {
        break missingId;
      }

      id = R.id.add_student_personitem_personimage;
      // The generic lookup is cast to CircleImageView at assignment; a plain ImageView under this
      // id would throw ClassCastException instead of the missing-view error.
      CircleImageView addStudentPersonitemPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (addStudentPersonitemPersonimage == null) {
        break missingId;
      }

      // The image line is a LinearLayout nested inside the root, found like any other descendant
      // of it.
      id = R.id.add_student_personitem_personimage_line;
      LinearLayout addStudentPersonitemPersonimageLine = ViewBindings.findChildViewById(rootView, id);
      if (addStudentPersonitemPersonimageLine == null) {
        break missingId;
      }

      id = R.id.add_student_personitem_personname;
      TextView addStudentPersonitemPersonname = ViewBindings.findChildViewById(rootView, id);
      if (addStudentPersonitemPersonname == null) {
        break missingId;
      }

      return new AddStudentPersonitemBinding((LinearLayout) rootView,
          addStudentPersonitemPersonadd, addStudentPersonitemPersondelete,
          addStudentPersonitemPersonimage, addStudentPersonitemPersonimageLine,
          addStudentPersonitemPersonname);
    }
    // Example: if add and delete are found but the image is not, id is still
    // add_student_personitem_personimage and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
