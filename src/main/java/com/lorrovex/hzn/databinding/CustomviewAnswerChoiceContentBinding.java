/*
 * Binds the customview_answer_choice_content layout, a LinearLayout root with one required
 * TextView, to the field tvAcoOption. The two-argument inflate is a shorthand for inflating with
 * no parent and no attachment. Both inflate overloads hand the new root to bind. bind either
 * returns a binding with the view in place or throws a NullPointerException naming tv_aco_option.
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

public final class CustomviewAnswerChoiceContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAcoOption;

  /**
   * Private, so a binding always comes from bind with a non-null option view.
   */
  private CustomviewAnswerChoiceContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAcoOption) {
    this.rootView = rootView;
    this.tvAcoOption = tvAcoOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewAnswerChoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params for the root; a caller that adds
    // the root to a container later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewAnswerChoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attaching is left to the branch below so the flag
    // is honored in one place.
    View root = inflater.inflate(R.layout.customview_answer_choice_content, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewAnswerChoiceContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // With a single lookup, id can only be R.id.tv_aco_option when control leaves this block by
    // break.
    missingId: {
      id = R.id.tv_aco_option;
      TextView tvAcoOption = ViewBindings.findChildViewById(rootView, id);
      if (tvAcoOption == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CustomviewAnswerChoiceContentBinding((LinearLayout) rootView, tvAcoOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
