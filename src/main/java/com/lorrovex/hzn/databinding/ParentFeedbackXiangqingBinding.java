/*
 * Gives typed, non-null references to the views of the parent_feedback_xiangqing layout, whose
 * root is a LinearLayout holding two TextViews, an EditText and a RecyclerView. Both inflate
 * overloads end in bind. bind finds every child first and only then calls the private constructor,
 * so a built instance always has all four fields set. Callers that inflated the layout themselves
 * can call bind directly on its root.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ParentFeedbackXiangqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackXiangqingCommit;

  @NonNull
  public final EditText feedbackXiangqingEdit;

  @NonNull
  public final RecyclerView feedbackXiangqingRecy;

  @NonNull
  public final TextView feedbackXiangqingTitle;

  private ParentFeedbackXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackXiangqingCommit, @NonNull EditText feedbackXiangqingEdit,
      @NonNull RecyclerView feedbackXiangqingRecy, @NonNull TextView feedbackXiangqingTitle) {
    this.rootView = rootView;
    this.feedbackXiangqingCommit = feedbackXiangqingCommit;
    this.feedbackXiangqingEdit = feedbackXiangqingEdit;
    this.feedbackXiangqingRecy = feedbackXiangqingRecy;
    this.feedbackXiangqingTitle = feedbackXiangqingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentFeedbackXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentFeedbackXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, and with attachToParent true a null parent makes addView fail.
    View root = inflater.inflate(R.layout.parent_feedback_xiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentFeedbackXiangqingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before testing the view, so a break leaves id naming the first child
    // not found; if both feedback_xiangqing_edit and feedback_xiangqing_recy are missing, the
    // message names feedback_xiangqing_edit because the break skips the later lookups.
    missingId: {
      id = R.id.feedback_xiangqing_commit;
      TextView feedbackXiangqingCommit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackXiangqingCommit == null) {
        break missingId;
      }

      id = R.id.feedback_xiangqing_edit;
      EditText feedbackXiangqingEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackXiangqingEdit == null) {
        break missingId;
      }

      id = R.id.feedback_xiangqing_recy;
      RecyclerView feedbackXiangqingRecy = ViewBindings.findChildViewById(rootView, id);
      if (feedbackXiangqingRecy == null) {
        break missingId;
      }

      id = R.id.feedback_xiangqing_title;
      TextView feedbackXiangqingTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackXiangqingTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // succeeded.
      return new ParentFeedbackXiangqingBinding((LinearLayout) rootView, feedbackXiangqingCommit,
          feedbackXiangqingEdit, feedbackXiangqingRecy, feedbackXiangqingTitle);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
