/*
 * Gives typed access to the image view and two text views of the push_listview_headview layout,
 * whose root is a LinearLayout. inflate builds the view tree and hands its root to bind. bind
 * looks up each child by id within that root and returns an instance only when all three are
 * found, so callers never receive a partly filled binding.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PushListviewHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pushQuestionImageview;

  @NonNull
  public final TextView pushTitle;

  @NonNull
  public final TextView pushType;

  private PushListviewHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pushQuestionImageview, @NonNull TextView pushTitle,
      @NonNull TextView pushType) {
    this.rootView = rootView;
    this.pushQuestionImageview = pushQuestionImageview;
    this.pushTitle = pushTitle;
    this.pushType = pushType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushListviewHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushListviewHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_listview_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushListviewHeadviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both push_title and
    // push_type are absent, id still holds push_title's id when the block exits, so only that name
    // appears in the message. A view with the right id but a class other than the declared one
    // fails with a ClassCastException instead.
    missingId: {
      id = R.id.push_question_imageview;
      ImageView pushQuestionImageview = ViewBindings.findChildViewById(rootView, id);
      if (pushQuestionImageview == null) {
        break missingId;
      }

      id = R.id.push_title;
      TextView pushTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTitle == null) {
        break missingId;
      }

      id = R.id.push_type;
      TextView pushType = ViewBindings.findChildViewById(rootView, id);
      if (pushType == null) {
        break missingId;
      }

      return new PushListviewHeadviewBinding((LinearLayout) rootView, pushQuestionImageview,
          pushTitle, pushType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
