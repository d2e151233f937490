/*
 * Binds the student_table layout: a LinearLayout root with three image views, a RecyclerView, a
 * FrameLayout container, an inner LinearLayout and three text views. Both inflate overloads
 * inflate with attach set to false, optionally add the result to a parent, and pass it to bind.
 * bind looks up all nine ids under the root and returns an instance only when all of them resolve.
 * Otherwise it throws with the name of the first missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class StudentTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStBack;

  @NonNull
  public final ImageView ivStNextWeek;

  @NonNull
  public final ImageView ivStUpWeek;

  @NonNull
  public final RecyclerView rvStList;

  @NonNull
  public final LinearLayout staffTableLine1;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvStClassName;

  @NonNull
  public final TextView tvStTime;

  @NonNull
  public final TextView tvStType;

  /**
   * Only bind calls this, after every view has been checked for null, so all fields are non-null
   * for the object's life.
   */
  private StudentTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStBack,
      @NonNull ImageView ivStNextWeek, @NonNull ImageView ivStUpWeek,
      @NonNull RecyclerView rvStList, @NonNull LinearLayout staffTableLine1,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvStClassName,
      @NonNull TextView tvStTime, @NonNull TextView tvStType) {
    this.rootView = rootView;
    this.ivStBack = ivStBack;
    this.ivStNextWeek = ivStNextWeek;
    this.ivStUpWeek = ivStUpWeek;
    this.rvStList = rvStList;
    this.staffTableLine1 = staffTableLine1;
    this.titleBarContainer = titleBarContainer;
    this.tvStClassName = tvStClassName;
    this.tvStTime = tvStTime;
    this.tvStType = tvStType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is the layout's root
    // even when a parent is given; the parent is used only for LayoutParams here.
    View root = inflater.inflate(R.layout.student_table, parent, false);
    // A true flag with a null parent cannot be attached, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentTableBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // A break jumps past the return to the error lines, and id then holds the id whose lookup
    // failed.
    missingId: {
      id = R.id.iv_st_back;
      ImageView ivStBack = ViewBindings.findChildViewById(rootView, id);
      if (ivStBack == null) {
        break missingId;
      }

      // Ids are matched exactly as declared, with mixed case; if iv_st_back resolves but
      // iv_st_nextWeek does not, the error names iv_st_nextWeek.
      id = R.id.iv_st_nextWeek;
      ImageView ivStNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivStNextWeek == null) {
        break missingId;
      }

      id = R.id.iv_st_upWeek;
      ImageView ivStUpWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivStUpWeek == null) {
        break missingId;
      }

      id = R.id.rv_st_list;
      RecyclerView rvStList = ViewBindings.findChildViewById(rootView, id);
      if (rvStList == null) {
        break missingId;
      }

      id = R.id.staff_table_line1;
      LinearLayout staffTableLine1 = ViewBindings.findChildViewById(rootView, id);
      if (staffTableLine1 == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_st_className;
      TextView tvStClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvStClassName == null) {
        break missingId;
      }

      id = R.id.tv_st_time;
      TextView tvStTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStTime == null) {
        break missingId;
      }

      id = R.id.tv_st_type;
      TextView tvStType = ViewBindings.findChildViewById(rootView, id);
      if (tvStType == null) {
        break missingId;
      }

      // rootView is cast without any id check, so a root that is not a LinearLayout fails here
      // even when all nine children exist.
      return new StudentTableBinding((LinearLayout) rootView, ivStBack, ivStNextWeek, ivStUpWeek,
          rvStList, staffTableLine1, titleBarContainer, tvStClassName, tvStTime, tvStType);
    }
    // Converts the failing id to its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
