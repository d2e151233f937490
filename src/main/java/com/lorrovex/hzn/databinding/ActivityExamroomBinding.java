/*
 * Links the activity_examroom layout to its root LinearLayout, a FragmentContainerView and a back
 * ImageView. inflate produces the tree and calls bind, which requires both child views and throws
 * an exception naming the first one that is missing. The container field lets callers reach the
 * view that hosts fragments on this screen without looking it up again.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityExamroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fErContent;

  @NonNull
  public final ImageView ivErBack;

  private ActivityExamroomBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fErContent, @NonNull ImageView ivErBack) {
    this.rootView = rootView;
    this.fErContent = fErContent;
    this.ivErBack = ivErBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. The parent, if given, only shapes the root's layout
    // params; attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_examroom, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamroomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first, so if both views are absent the error names f_er_content.
      id = R.id.f_er_content;
      FragmentContainerView fErContent = ViewBindings.findChildViewById(rootView, id);
      if (fErContent == null) {
        break missingId;
      }

      id = R.id.iv_er_back;
      ImageView ivErBack = ViewBindings.findChildViewById(rootView, id);
      if (ivErBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityExamroomBinding((LinearLayout) rootView, fErContent, ivErBack);
    }
    // id still holds the failing lookup's id, which is turned into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
