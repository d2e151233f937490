/*
 * Binds the three text views of the bottomsheet_select_type layout, tv_st_class, tv_st_subject and
 * tv_st_teacher, to final fields under a LinearLayout root. bind performs the lookups and is the
 * only path to an instance; both inflate overloads use it.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class BottomsheetSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStClass;

  @NonNull
  public final TextView tvStSubject;

  @NonNull
  public final TextView tvStTeacher;

  /**
   * All three parameters are TextViews, so argument order is the only thing tying each field to
   * its id. Keep it matching the call in bind.
   */
  private BottomsheetSelectTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStClass,
      @NonNull TextView tvStSubject, @NonNull TextView tvStTeacher) {
    this.rootView = rootView;
    this.tvStClass = tvStClass;
    this.tvStSubject = tvStSubject;
    this.tvStTeacher = tvStTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_select_type, parent, false);
    // The one-argument addView appends the root after the parent's existing children, using the
    // layout parameters created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSelectTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_st_class;
      TextView tvStClass = ViewBindings.findChildViewById(rootView, id);
      if (tvStClass == null) {
        break missingId;
      }

      id = R.id.tv_st_subject;
      TextView tvStSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvStSubject == null) {
        break missingId;
      }

      id = R.id.tv_st_teacher;
      TextView tvStTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvStTeacher == null) {
        break missingId;
      }

      return new BottomsheetSelectTypeBinding((LinearLayout) rootView, tvStClass, tvStSubject,
          tvStTeacher);
    }
    // The method throws instead of returning null, so callers of bind or inflate never receive a
    // partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
