/*
 * Holds the three text views of the lesson-continue item under a LinearLayout root. inflate builds
 * the layout and passes its root to bind, which looks up each child by id, stopping at the first
 * absent one to throw with its resource name. Callers read and write the views through the public
 * fields; the class keeps nothing else.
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

public final class ItemArrangeLessonContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCContinueNum;

  @NonNull
  public final TextView tvCSubject;

  @NonNull
  public final TextView tvCSwitch;

  private ItemArrangeLessonContinueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCContinueNum, @NonNull TextView tvCSubject, @NonNull TextView tvCSwitch) {
    this.rootView = rootView;
    this.tvCContinueNum = tvCContinueNum;
    this.tvCSubject = tvCSubject;
    this.tvCSwitch = tvCSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrangeLessonContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrangeLessonContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the view is added to
    // parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.item_arrange_lesson_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrangeLessonContinueBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming that view, so later lookups do not
    // run.
    missingId: {
      id = R.id.tv_c_continueNum;
      TextView tvCContinueNum = ViewBindings.findChildViewById(rootView, R.id.tv_c_continueNum);
      if (tvCContinueNum == null) {
        break missingId;
      }

      id = R.id.tv_c_subject;
      TextView tvCSubject = ViewBindings.findChildViewById(rootView, R.id.tv_c_subject);
      if (tvCSubject == null) {
        break missingId;
      }

      id = R.id.tv_c_switch;
      TextView tvCSwitch = ViewBindings.findChildViewById(rootView, R.id.tv_c_switch);
      if (tvCSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemArrangeLessonContinueBinding((LinearLayout) rootView, tvCContinueNum,
          tvCSubject, tvCSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the numeric id to its resource name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
