/*
 * Gives typed access to a LinearLayout and a RecyclerView of the question_tian_deails layout,
 * whose root is a LinearLayout. inflate creates the views and passes the root to bind. bind looks
 * up modify_line, then recy, and throws a NullPointerException naming whichever is missing first.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class QuestionTianDeailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout modifyLine;

  @NonNull
  public final RecyclerView recy;

  private QuestionTianDeailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout modifyLine, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.modifyLine = modifyLine;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTianDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller can add getRoot() to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTianDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_tian_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTianDeailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // If modify_line is absent, the break happens before recy is checked, so a layout missing
      // both reports only modify_line.
      id = R.id.modify_line;
      LinearLayout modifyLine = ViewBindings.findChildViewById(rootView, id);
      if (modifyLine == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // rootView is cast only after both lookups, so a root that contains both ids but is not a
      // LinearLayout fails here with a ClassCastException.
      return new QuestionTianDeailsBinding((LinearLayout) rootView, modifyLine, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
