/*
 * Binds the work_xiangqing_headview layout: a root LinearLayout with four required TextViews for
 * content, person, time and title. Each inflate overload ends in bind, which resolves the four
 * views by ID in that order and keeps them in public final fields. The binding holds no other
 * state. If a view is absent, bind throws a NullPointerException naming the first missing ID
 * instead of returning a partial binding.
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

public final class WorkXiangqingHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView workXiangqingContent;

  @NonNull
  public final TextView workXiangqingPerson;

  @NonNull
  public final TextView workXiangqingTime;

  @NonNull
  public final TextView workXiangqingTitle;

  /**
   * Reachable only from bind, once all four TextViews are known to exist.
   */
  private WorkXiangqingHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView workXiangqingContent, @NonNull TextView workXiangqingPerson,
      @NonNull TextView workXiangqingTime, @NonNull TextView workXiangqingTitle) {
    this.rootView = rootView;
    this.workXiangqingContent = workXiangqingContent;
    this.workXiangqingPerson = workXiangqingPerson;
    this.workXiangqingTime = workXiangqingTime;
    this.workXiangqingTitle = workXiangqingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkXiangqingHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkXiangqingHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root view rather than the parent, which bind
    // requires. The parent, if given, still shapes the root's layout params, and addView attaches
    // it only on request.
    View root = inflater.inflate(R.layout.work_xiangqing_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkXiangqingHeadviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so whichever break fires, the message names that view.
    // For example, if person is absent, id is R.id.work_xiangqing_person and the content lookup
    // before it is discarded.
    int id;
    missingId: {
      id = R.id.work_xiangqing_content;
      TextView workXiangqingContent = ViewBindings.findChildViewById(rootView, R.id.work_xiangqing_content);
      if (workXiangqingContent == null) {
        break missingId;
      }

      id = R.id.work_xiangqing_person;
      TextView workXiangqingPerson = ViewBindings.findChildViewById(rootView, R.id.work_xiangqing_person);
      if (workXiangqingPerson == null) {
        break missingId;
      }

      id = R.id.work_xiangqing_time;
      TextView workXiangqingTime = ViewBindings.findChildViewById(rootView, R.id.work_xiangqing_time);
      if (workXiangqingTime == null) {
        break missingId;
      }

      id = R.id.work_xiangqing_title;
      TextView workXiangqingTitle = ViewBindings.findChildViewById(rootView, R.id.work_xiangqing_title);
      if (workXiangqingTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new WorkXiangqingHeadviewBinding((LinearLayout) rootView, workXiangqingContent,
          workXiangqingPerson, workXiangqingTime, workXiangqingTitle);
    }
    // Only reached on a break; turns the numeric ID into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
