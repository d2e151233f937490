/*
 * Wraps the add_comment_course layout, whose root is a LinearLayout holding one RecyclerView, in a
 * typed holder. Either inflate overload creates the view tree and hands it to bind, which finds
 * the list by id and builds the instance. Callers then reach the list through the public field and
 * the root through getRoot.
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

public final class AddCommentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addCommentCourseRecyview;

  private AddCommentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addCommentCourseRecyview) {
    this.rootView = rootView;
    this.addCommentCourseRecyview = addCommentCourseRecyview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCommentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent without adding it. The root is added separately below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_comment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCommentCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.add_comment_course_recyview;
      RecyclerView addCommentCourseRecyview = ViewBindings.findChildViewById(rootView, id);
      if (addCommentCourseRecyview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new AddCommentCourseBinding((LinearLayout) rootView, addCommentCourseRecyview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
