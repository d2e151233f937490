/*
 * Binds the question_tian_list_item layout, a LinearLayout root, to typed references for its nine
 * required children: eight TextViews and a RoundedImageView. Both inflate overloads end in bind,
 * which also accepts an already inflated root. A binding is constructed only after every child
 * lookup has returned a view; otherwise bind throws a NullPointerException naming the missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class QuestionTianListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pushTime;

  @NonNull
  public final TextView pushUser;

  @NonNull
  public final TextView quesitonEnddate;

  @NonNull
  public final TextView questionDec;

  @NonNull
  public final RoundedImageView questionLogo;

  @NonNull
  public final TextView questionState;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView questionType;

  @NonNull
  public final TextView tvAnonymous;

  /**
   * Private, so the only way in is through bind after every lookup has succeeded; the final fields
   * never change afterwards.
   */
  private QuestionTianListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView pushTime,
      @NonNull TextView pushUser, @NonNull TextView quesitonEnddate,
      @NonNull TextView questionDec, @NonNull RoundedImageView questionLogo,
      @NonNull TextView questionState, @NonNull TextView questionTitle,
      @NonNull TextView questionType, @NonNull TextView tvAnonymous) {
    this.rootView = rootView;
    this.pushTime = pushTime;
    this.pushUser = pushUser;
    // Bound from R.id.quesiton_enddate; the field spelling follows that layout id.
    this.quesitonEnddate = quesitonEnddate;
    this.questionDec = questionDec;
    this.questionLogo = questionLogo;
    this.questionState = questionState;
    this.questionTitle = questionTitle;
    this.questionType = questionType;
    this.tvAnonymous = tvAnonymous;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTianListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any parent and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTianListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout's own root, which bind needs,
    // and parent only supplies layout params. Attaching happens by hand below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.question_tian_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTianListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.push_time;
      TextView pushTime = ViewBindings.findChildViewById(rootView, id);
      if (pushTime == null) {
        break missingId;
      }

      id = R.id.push_user;
      TextView pushUser = ViewBindings.findChildViewById(rootView, id);
      if (pushUser == null) {
        break missingId;
      }

      id = R.id.quesiton_enddate;
      TextView quesitonEnddate = ViewBindings.findChildViewById(rootView, id);
      if (quesitonEnddate == null) {
        break missingId;
      }

      id = R.id.question_dec;
      TextView questionDec = ViewBindings.findChildViewById(rootView, id);
      if (questionDec == null) {
        break missingId;
      }

      id = R.id.question_logo;
      RoundedImageView questionLogo = ViewBindings.findChildViewById(rootView, id);
      if (questionLogo == null) {
        break missingId;
      }

      id = R.id.question_state;
      TextView questionState = ViewBindings.findChildViewById(rootView, id);
      if (questionState == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.question_type;
      TextView questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a LinearLayout throws ClassCastException here,
      // after all nine children were already found.
      return new QuestionTianListItemBinding((LinearLayout) rootView, pushTime, pushUser,
          quesitonEnddate, questionDec, questionLogo, questionState, questionTitle, questionType,
          tvAnonymous);
    }
    // id still holds the lookup that failed. For example, if push_user alone is absent, push_time
    // passes, id is R.id.push_user at the break, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
