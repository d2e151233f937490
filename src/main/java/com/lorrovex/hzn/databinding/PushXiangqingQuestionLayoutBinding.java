/*
 * Gives typed access to the single ListView of the push_xiangqing_question_layout layout, whose
 * root is a LinearLayout. inflate creates the view tree and passes its root to bind. bind looks up
 * the list by id and throws a NullPointerException naming that id if it is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PushXiangqingQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView pushXiangqingListview;

  private PushXiangqingQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView pushXiangqingListview) {
    this.rootView = rootView;
    this.pushXiangqingListview = pushXiangqingListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushXiangqingQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no params from a parent, and the
    // root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushXiangqingQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_xiangqing_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushXiangqingQuestionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.push_xiangqing_listview;
      // The search covers the root's descendants, so the list may sit at any depth under it. A
      // view with this id that is not a ListView fails the assignment with a ClassCastException.
      ListView pushXiangqingListview = ViewBindings.findChildViewById(rootView, id);
      if (pushXiangqingListview == null) {
        break missingId;
      }

      return new PushXiangqingQuestionLayoutBinding((LinearLayout) rootView, pushXiangqingListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
