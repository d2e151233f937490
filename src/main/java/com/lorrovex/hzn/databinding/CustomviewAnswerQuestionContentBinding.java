/*
 * Binds the customview_answer_question_content layout, a LinearLayout root with a RecyclerView and
 * a TextView, to the fields rvAqaPicture and tvAqaAnswer. Both inflate overloads inflate the
 * layout and then delegate to bind, which can also be called directly on an existing root. bind
 * finds rv_aqa_picture and then tv_aqa_answer, and only builds the binding when both exist. A
 * missing view leads to a NullPointerException carrying that view's resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class CustomviewAnswerQuestionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAqaPicture;

  @NonNull
  public final TextView tvAqaAnswer;

  /**
   * Private; the fields are set once here from views bind has already checked for null.
   */
  private CustomviewAnswerQuestionContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAqaPicture, @NonNull TextView tvAqaAnswer) {
    this.rootView = rootView;
    this.rvAqaPicture = rvAqaPicture;
    this.tvAqaAnswer = tvAqaAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewAnswerQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewAnswerQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params; false prevents
    // the inflater from attaching it.
    View root = inflater.inflate(R.layout.customview_answer_question_content, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewAnswerQuestionContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The picture list is looked up before the answer text, so when both are absent the message
    // names rv_aqa_picture.
    missingId: {
      id = R.id.rv_aqa_picture;
      RecyclerView rvAqaPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvAqaPicture == null) {
        break missingId;
      }

      id = R.id.tv_aqa_answer;
      TextView tvAqaAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAqaAnswer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CustomviewAnswerQuestionContentBinding((LinearLayout) rootView, rvAqaPicture,
          tvAqaAnswer);
    }
    // id at this point is the one whose lookup returned null, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
