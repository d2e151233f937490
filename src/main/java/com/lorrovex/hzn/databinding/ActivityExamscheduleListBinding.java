/*
 * Binds the views of the activity_examschedule_list layout to typed final fields. The inflate
 * methods build the tree from that layout, and bind finds six required child views under the root,
 * in a fixed order, before the private constructor stores them. Any missing view stops the lookups
 * and makes bind throw, so no partial binding is returned.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityExamscheduleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEslSearchContent;

  @NonNull
  public final ImageView ivEslAdd;

  @NonNull
  public final ImageView ivEslBack;

  @NonNull
  public final ImageView ivEslSearch;

  @NonNull
  public final RecyclerView rvEslExamList;

  @NonNull
  public final FrameLayout titleBarContainer;

  private ActivityExamscheduleListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEslSearchContent, @NonNull ImageView ivEslAdd,
      @NonNull ImageView ivEslBack, @NonNull ImageView ivEslSearch,
      @NonNull RecyclerView rvEslExamList, @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.etEslSearchContent = etEslSearchContent;
    this.ivEslAdd = ivEslAdd;
    this.ivEslBack = ivEslBack;
    this.ivEslSearch = ivEslSearch;
    this.rvEslExamList = rvEslExamList;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamscheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamscheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return the layout's root, which bind searches. Attaching,
    // when asked for, follows by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_examschedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamscheduleListBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still set to the view that was not found. The return at
    // its end runs only when all six views were found.
    missingId: {
      id = R.id.et_esl_searchContent;
      EditText etEslSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etEslSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_esl_add;
      ImageView ivEslAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivEslAdd == null) {
        break missingId;
      }

      id = R.id.iv_esl_back;
      ImageView ivEslBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEslBack == null) {
        break missingId;
      }

      id = R.id.iv_esl_search;
      ImageView ivEslSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEslSearch == null) {
        break missingId;
      }

      id = R.id.rv_esl_examList;
      RecyclerView rvEslExamList = ViewBindings.findChildViewById(rootView, id);
      if (rvEslExamList == null) {
        break missingId;
      }

      // Looked up last. If only this FrameLayout were absent, the five views before it would
      // already be found and the error would name id/title_bar_container.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityExamscheduleListBinding((LinearLayout) rootView, etEslSearchContent,
          ivEslAdd, ivEslBack, ivEslSearch, rvEslExamList, titleBarContainer);
    }
    // The resource name of the id that was not found goes into the NullPointerException message,
    // so the failure names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
