/*
 * Binds the teacher video "about" layout, holding one image view and three text views under a
 * LinearLayout root. Inflating and binding are two separate steps that are chained here: inflate
 * creates the tree, and bind checks all four children before building the instance. As a result, a
 * returned binding never holds a null reference, and its fields stay fixed for its whole life.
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

public final class FragmentTeacherVideoDetailsAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Only stores the references; every view belongs to the one tree that bind received.
   */
  private FragmentTeacherVideoDetailsAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeacher, @NonNull TextView tvPrice, @NonNull TextView tvTeacherName,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivTeacher = ivTeacher;
    this.tvPrice = tvPrice;
    this.tvTeacherName = tvTeacherName;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherVideoDetailsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller must add getRoot to a container itself before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherVideoDetailsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment happens only through the explicit addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teacher_video_details_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherVideoDetailsAboutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_teacher;
      // Lookups run in declaration order. If both iv_teacher and tv_price were absent, the
      // exception would name iv_teacher alone, and tv_price would only be reported once iv_teacher
      // is restored.
      ImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Casting rootView here ties getRoot's LinearLayout return type to the layout's root
      // element.
      return new FragmentTeacherVideoDetailsAboutBinding((LinearLayout) rootView, ivTeacher,
          tvPrice, tvTeacherName, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers use the result of bind without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
