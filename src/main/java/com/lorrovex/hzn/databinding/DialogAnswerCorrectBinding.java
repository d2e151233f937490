/*
 * Inflates dialog_answer_correct and holds its LinearLayout root with two EditTexts and three
 * TextViews found inside it. inflate passes the root to bind, which resolves five ids in order and
 * builds the binding only when all are found; otherwise it throws a NullPointerException naming
 * the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class DialogAnswerCorrectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAcCorrectContent;

  @NonNull
  public final TextView tvAcRight;

  /**
   * Despite its tv prefix this field is an EditText, matching the type the view at tv_ac_score is
   * cast to in bind.
   */
  @NonNull
  public final EditText tvAcScore;

  @NonNull
  public final TextView tvAcSubmit;

  @NonNull
  public final TextView tvAcWrong;

  private DialogAnswerCorrectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAcCorrectContent, @NonNull TextView tvAcRight,
      @NonNull EditText tvAcScore, @NonNull TextView tvAcSubmit, @NonNull TextView tvAcWrong) {
    this.rootView = rootView;
    this.etAcCorrectContent = etAcCorrectContent;
    this.tvAcRight = tvAcRight;
    this.tvAcScore = tvAcScore;
    this.tvAcSubmit = tvAcSubmit;
    this.tvAcWrong = tvAcWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached on the next line when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_answer_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerCorrectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_ac_correctContent;
      EditText etAcCorrectContent = ViewBindings.findChildViewById(rootView, id);
      if (etAcCorrectContent == null) {
        break missingId;
      }

      id = R.id.tv_ac_right;
      TextView tvAcRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAcRight == null) {
        break missingId;
      }

      id = R.id.tv_ac_score;
      // Assigning to EditText casts the found view, so a TextView at tv_ac_score throws
      // ClassCastException here.
      EditText tvAcScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAcScore == null) {
        break missingId;
      }

      id = R.id.tv_ac_submit;
      TextView tvAcSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAcSubmit == null) {
        break missingId;
      }

      id = R.id.tv_ac_wrong;
      TextView tvAcWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvAcWrong == null) {
        break missingId;
      }

      // All five views were found; the cast of the root to LinearLayout is the last check that can
      // fail.
      return new DialogAnswerCorrectBinding((LinearLayout) rootView, etAcCorrectContent, tvAcRight,
          tvAcScore, tvAcSubmit, tvAcWrong);
    }
    // Example: if tv_ac_right is absent, id holds R.id.tv_ac_right and the message ends with its
    // resource name, even when later ids are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
