/*
 * Binds the customview_answer_question_result layout, a LinearLayout root with two required
 * TextViews, to the fields tvAcsCorrect and tvAcsMscore. The inflate overloads create the layout
 * and pass its root to bind. bind looks up tv_acs_correct first and then tv_acs_mscore, and only
 * returns a binding when both are present. A missing view instead ends in a NullPointerException
 * naming that view's id.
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

public final class CustomviewAnswerQuestionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAcsCorrect;

  @NonNull
  public final TextView tvAcsMscore;

  /**
   * Private; both parameters are TextView, so the order used by bind is the only thing keeping
   * each field tied to its own view.
   */
  private CustomviewAnswerQuestionResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAcsCorrect, @NonNull TextView tvAcsMscore) {
    this.rootView = rootView;
    this.tvAcsCorrect = tvAcsCorrect;
    this.tvAcsMscore = tvAcsMscore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewAnswerQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewAnswerQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and attaching below keeps the parent's role to layout params unless the
    // caller asks to attach.
    View root = inflater.inflate(R.layout.customview_answer_question_result, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewAnswerQuestionResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // If tv_acs_correct is found but tv_acs_mscore is not, the break leaves id equal to
    // R.id.tv_acs_mscore, and that name appears in the message.
    missingId: {
      id = R.id.tv_acs_correct;
      TextView tvAcsCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvAcsCorrect == null) {
        break missingId;
      }

      id = R.id.tv_acs_mscore;
      TextView tvAcsMscore = ViewBindings.findChildViewById(rootView, id);
      if (tvAcsMscore == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException after the
      // lookups.
      return new CustomviewAnswerQuestionResultBinding((LinearLayout) rootView, tvAcsCorrect,
          tvAcsMscore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
