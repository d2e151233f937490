/*
 * Gives typed, non-null access to the four child views of the
 * activity_electronschoolcard_student_list layout, among them a RecyclerView, plus its
 * LinearLayout root. Inflation and binding run in one direction: inflate builds the view tree,
 * bind looks up each child by id and the private constructor stores the results, so every instance
 * comes from a successful bind.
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

public final class ActivityElectronschoolcardStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEslBack;

  @NonNull
  public final RecyclerView rvEslList;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvEslTitle;

  private ActivityElectronschoolcardStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEslBack, @NonNull RecyclerView rvEslList,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvEslTitle) {
    this.rootView = rootView;
    this.ivEslBack = ivEslBack;
    this.rvEslList = rvEslList;
    this.titleBarContainer = titleBarContainer;
    this.tvEslTitle = tvEslTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronschoolcardStudentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout parameters from, and
    // the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronschoolcardStudentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electronschoolcard_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronschoolcardStudentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order iv_esl_back, rv_esl_list, title_bar_container, tv_esl_title, and
    // the first null one ends the block, so a layout lacking two of these reports only the earlier
    // one.
    missingId: {
      id = R.id.iv_esl_back;
      ImageView ivEslBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEslBack == null) {
        break missingId;
      }

      id = R.id.rv_esl_list;
      RecyclerView rvEslList = ViewBindings.findChildViewById(rootView, id);
      if (rvEslList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_esl_title;
      TextView tvEslTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEslTitle == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a LinearLayout; any other root type
      // fails here with a ClassCastException after all lookups have succeeded.
      return new ActivityElectronschoolcardStudentListBinding((LinearLayout) rootView, ivEslBack,
          rvEslList, titleBarContainer, tvEslTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
