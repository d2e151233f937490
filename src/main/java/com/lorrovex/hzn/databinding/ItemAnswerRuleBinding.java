/*
 * Holds the views of the answer rule item: five text views under a LinearLayout root. Both inflate
 * overloads end in bind, which searches the root for each child by id, one after another, and
 * gives up at the first id that has no view. Once built, the instance is a read-only set of view
 * references and exposes the root through getRoot.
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
import com.lorrovex.hzn.R;

public final class ItemAnswerRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArCycle;

  @NonNull
  public final TextView tvArEndTime;

  @NonNull
  public final TextView tvArStartTime;

  @NonNull
  public final TextView tvArTitle;

  @NonNull
  public final TextView tvArTopicNum;

  private ItemAnswerRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArCycle,
      @NonNull TextView tvArEndTime, @NonNull TextView tvArStartTime, @NonNull TextView tvArTitle,
      @NonNull TextView tvArTopicNum) {
    this.rootView = rootView;
    this.tvArCycle = tvArCycle;
    this.tvArEndTime = tvArEndTime;
    this.tvArStartTime = tvArStartTime;
    this.tvArTitle = tvArTitle;
    this.tvArTopicNum = tvArTopicNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view; attaching happens below only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_answer_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so if any search returns null the block is left with
    // id naming that view, and the remaining searches are skipped.
    missingId: {
      id = R.id.tv_ar_cycle;
      TextView tvArCycle = ViewBindings.findChildViewById(rootView, R.id.tv_ar_cycle);
      if (tvArCycle == null) {
        break missingId;
      }

      id = R.id.tv_ar_endTime;
      TextView tvArEndTime = ViewBindings.findChildViewById(rootView, R.id.tv_ar_endTime);
      if (tvArEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ar_startTime;
      TextView tvArStartTime = ViewBindings.findChildViewById(rootView, R.id.tv_ar_startTime);
      if (tvArStartTime == null) {
        break missingId;
      }

      id = R.id.tv_ar_title;
      TextView tvArTitle = ViewBindings.findChildViewById(rootView, R.id.tv_ar_title);
      if (tvArTitle == null) {
        break missingId;
      }

      id = R.id.tv_ar_topicNum;
      TextView tvArTopicNum = ViewBindings.findChildViewById(rootView, R.id.tv_ar_topicNum);
      if (tvArTopicNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element has to be one.
      return new ItemAnswerRuleBinding((LinearLayout) rootView, tvArCycle, tvArEndTime,
          tvArStartTime, tvArTitle, tvArTopicNum);
    }
    // The numeric id is turned into its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
