/*
 * Maps the fragment_answer_confirm_start layout onto nine final fields beside its LinearLayout
 * root: seven TextViews, a PackSignView and a nested LinearLayout. Callers either inflate the
 * layout through one of two overloads or pass an existing tree to bind. All paths end in bind,
 * which resolves every child by ID before the private constructor runs. Each field is set once
 * there, so the binding stays tied to the tree it was built from.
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
import com.lorrovex.hzn.ui.view.PackSignView;

public final class FragmentAnswerConfirmStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStartAnswer;

  @NonNull
  public final TextView tvStartAnswerDescribe;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PackSignView vSign;

  @NonNull
  public final LinearLayout vStartAnswer;

  /**
   * Reachable only from bind, which has already checked that no argument is null.
   */
  private FragmentAnswerConfirmStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvRemark, @NonNull TextView tvStartAnswer,
      @NonNull TextView tvStartAnswerDescribe, @NonNull TextView tvStartEndTime,
      @NonNull TextView tvTimeLimit, @NonNull TextView tvTitle, @NonNull PackSignView vSign,
      @NonNull LinearLayout vStartAnswer) {
    this.rootView = rootView;
    this.tvAnswerCount = tvAnswerCount;
    this.tvRemark = tvRemark;
    this.tvStartAnswer = tvStartAnswer;
    this.tvStartAnswerDescribe = tvStartAnswerDescribe;
    this.tvStartEndTime = tvStartEndTime;
    this.tvTimeLimit = tvTimeLimit;
    this.tvTitle = tvTitle;
    this.vSign = vSign;
    this.vStartAnswer = vStartAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerConfirmStartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot build layout params for the root, so the layout_
    // attributes on the root element in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerConfirmStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_answer_confirm_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerConfirmStartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so if tv_remark and v_sign are both
    // absent, only tv_remark is named in the exception.
    missingId: {
      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_start_answer;
      TextView tvStartAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAnswer == null) {
        break missingId;
      }

      id = R.id.tv_start_answer_describe;
      TextView tvStartAnswerDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAnswerDescribe == null) {
        break missingId;
      }

      id = R.id.tv_start_end_time;
      TextView tvStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_sign;
      // The generic lookup is cast to PackSignView on assignment, so a view with this ID of
      // another class fails with ClassCastException rather than counting as missing.
      PackSignView vSign = ViewBindings.findChildViewById(rootView, id);
      if (vSign == null) {
        break missingId;
      }

      id = R.id.v_start_answer;
      LinearLayout vStartAnswer = ViewBindings.findChildViewById(rootView, id);
      if (vStartAnswer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; a tree with another root
      // type passes every lookup and then throws ClassCastException here.
      return new FragmentAnswerConfirmStartBinding((LinearLayout) rootView, tvAnswerCount, tvRemark,
          tvStartAnswer, tvStartAnswerDescribe, tvStartEndTime, tvTimeLimit, tvTitle, vSign,
          vStartAnswer);
    }
    // getResourceName turns the int ID into its package:type/entry form so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
