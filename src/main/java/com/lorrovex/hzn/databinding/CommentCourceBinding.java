/*
 * Binds the comment_cource layout: a LinearLayout root with an add text view, a nested
 * LinearLayout content area and two radio buttons. inflate always inflates detached, attaches
 * through parent.addView only on request, then calls bind. bind returns an instance only when all
 * four ids resolve; otherwise it throws, naming the first missing one.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class CommentCourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCourseAdd;

  /**
   * Kept as a LinearLayout container rather than a text or button view, so callers can place other
   * views inside it.
   */
  @NonNull
  public final LinearLayout commentCourseContent;

  @NonNull
  public final RadioButton commentCourseMyto;

  @NonNull
  public final RadioButton commentCourseTomy;

  private CommentCourceBinding(@NonNull LinearLayout rootView, @NonNull TextView commentCourseAdd,
      @NonNull LinearLayout commentCourseContent, @NonNull RadioButton commentCourseMyto,
      @NonNull RadioButton commentCourseTomy) {
    this.rootView = rootView;
    this.commentCourseAdd = commentCourseAdd;
    this.commentCourseContent = commentCourseContent;
    this.commentCourseMyto = commentCourseMyto;
    this.commentCourseTomy = commentCourseTomy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentCourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentCourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_cource, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentCourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order add, content, myto, tomy, and that order decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.comment_course_add;
      TextView commentCourseAdd = ViewBindings.findChildViewById(rootView, id);
      if (commentCourseAdd == null) {
        break missingId;
      }

      id = R.id.comment_course_content;
      LinearLayout commentCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (commentCourseContent == null) {
        break missingId;
      }

      id = R.id.comment_course_myto;
      RadioButton commentCourseMyto = ViewBindings.findChildViewById(rootView, id);
      if (commentCourseMyto == null) {
        break missingId;
      }

      id = R.id.comment_course_tomy;
      RadioButton commentCourseTomy = ViewBindings.findChildViewById(rootView, id);
      if (commentCourseTomy == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new CommentCourceBinding((LinearLayout) rootView, commentCourseAdd,
          commentCourseContent, commentCourseMyto, commentCourseTomy);
    }
    // For example, if only commentCourseTomy is absent, the first three lookups pass and the
    // thrown message names comment_course_tomy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
