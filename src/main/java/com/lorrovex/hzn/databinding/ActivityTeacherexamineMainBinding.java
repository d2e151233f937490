/*
 * Holds typed references to the views of the activity_teacherexamine_main layout: a
 * ConstraintLayout root, a back ImageView, a RelativeLayout, a LinearLayout and a title TextView.
 * Both inflate overloads end in bind, which looks up each required child by ID. bind either builds
 * the object or throws, naming the first ID it cannot find. The constructor is private, so every
 * instance comes from bind with all four views already non-null.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * 绩效考核
 */
public final class ActivityTeacherexamineMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTmBack;

  @NonNull
  public final RelativeLayout llTmHonor;

  @NonNull
  public final LinearLayout llTmPractice;

  @NonNull
  public final TextView tvTmTitle;

  private ActivityTeacherexamineMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTmBack, @NonNull RelativeLayout llTmHonor,
      @NonNull LinearLayout llTmPractice, @NonNull TextView tvTmTitle) {
    this.rootView = rootView;
    this.ivTmBack = ivTmBack;
    this.llTmHonor = llTmHonor;
    this.llTmPractice = llTmPractice;
    this.tvTmTitle = tvTmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherexamineMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherexamineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false makes inflate
    // return the new layout root instead of the parent; attaching is then done by hand, so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.activity_teacherexamine_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherexamineMainBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in a fixed order, and id always holds the one being checked, so a break
    // leaves the missing ID behind for the message. Example: if iv_tm_back is found but
    // ll_tm_honor is not, the exception names ll_tm_honor and the last two IDs are never looked
    // up.
    missingId: {
      id = R.id.iv_tm_back;
      ImageView ivTmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTmBack == null) {
        break missingId;
      }

      id = R.id.ll_tm_honor;
      RelativeLayout llTmHonor = ViewBindings.findChildViewById(rootView, id);
      if (llTmHonor == null) {
        break missingId;
      }

      id = R.id.ll_tm_practice;
      LinearLayout llTmPractice = ViewBindings.findChildViewById(rootView, id);
      if (llTmPractice == null) {
        break missingId;
      }

      id = R.id.tv_tm_title;
      TextView tvTmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTmTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than at lookup.
      return new ActivityTeacherexamineMainBinding((ConstraintLayout) rootView, ivTmBack,
          llTmHonor, llTmPractice, tvTmTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
