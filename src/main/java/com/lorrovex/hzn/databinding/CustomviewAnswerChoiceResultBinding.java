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

/**
 * Binds the customview_answer_choice_result layout, a LinearLayout root with two required
 * TextViews, to the fields tvAcsCchoice and tvAcsMchoice. Callers get a binding from either
 * inflate overload, which inflates the layout and delegates to bind, or by calling bind on a root
 * they already have. bind checks tv_acs_cchoice first and then tv_acs_mchoice. It either returns
 * both views wrapped together or throws a NullPointerException naming the first id that was not
 * found.
 */
public final class CustomviewAnswerChoiceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAcsCchoice;

  @NonNull
  public final TextView tvAcsMchoice;

  /**
   * Private; bind passes both TextViews in field order, and since they share a type, swapping them
   * would compile yet bind each field to the other view.
   */
  private CustomviewAnswerChoiceResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAcsCchoice, @NonNull TextView tvAcsMchoice) {
    this.rootView = rootView;
    this.tvAcsCchoice = tvAcsCchoice;
    this.tvAcsMchoice = tvAcsMchoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewAnswerChoiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewAnswerChoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below lets the parent supply layout params without the inflater
    // adding the view itself.
    View root = inflater.inflate(R.layout.customview_answer_choice_result, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewAnswerChoiceResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // If tv_acs_cchoice is missing, the second lookup never runs, so id still holds
    // R.id.tv_acs_cchoice when the error is built.
    missingId: {
      id = R.id.tv_acs_cchoice;
      TextView tvAcsCchoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAcsCchoice == null) {
        break missingId;
      }

      id = R.id.tv_acs_mchoice;
      TextView tvAcsMchoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAcsMchoice == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new CustomviewAnswerChoiceResultBinding((LinearLayout) rootView, tvAcsCchoice,
          tvAcsMchoice);
    }
    // getResourceName maps the numeric id to a name such as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
