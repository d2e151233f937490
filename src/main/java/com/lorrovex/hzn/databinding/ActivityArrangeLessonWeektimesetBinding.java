/*
 * Gives typed access to a layout whose LinearLayout root holds a FragmentContainerView, an
 * ImageView and a TabLayout. inflate turns the layout resource into a view tree and passes it to
 * bind, which finds the three children and stores them in final fields; bind alone is enough when
 * the tree already exists. The container view is only located here; no fragment is added to it or
 * read from it.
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

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;

public final class ActivityArrangeLessonWeektimesetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fvAlwContent;

  @NonNull
  public final ImageView ivAlwBack;

  @NonNull
  public final TabLayout tlAlwTitle;

  private ActivityArrangeLessonWeektimesetBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fvAlwContent, @NonNull ImageView ivAlwBack,
      @NonNull TabLayout tlAlwTitle) {
    this.rootView = rootView;
    this.fvAlwContent = fvAlwContent;
    this.ivAlwBack = ivAlwBack;
    this.tlAlwTitle = tlAlwTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeLessonWeektimesetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeLessonWeektimesetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. Attaching is left to the addView call, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_arrange_lesson_weektimeset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeLessonWeektimesetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fv_alw_content;
      FragmentContainerView fvAlwContent = ViewBindings.findChildViewById(rootView, id);
      if (fvAlwContent == null) {
        break missingId;
      }

      id = R.id.iv_alw_back;
      ImageView ivAlwBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAlwBack == null) {
        break missingId;
      }

      id = R.id.tl_alw_title;
      TabLayout tlAlwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlAlwTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The cast of rootView fails with
      // ClassCastException if the root is some other view type.
      return new ActivityArrangeLessonWeektimesetBinding((LinearLayout) rootView, fvAlwContent,
          ivAlwBack, tlAlwTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
