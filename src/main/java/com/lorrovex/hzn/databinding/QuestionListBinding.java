/*
 * Gives typed access to a LinearLayout, a TextView and a RecyclerView inside the question_list
 * layout, whose root is also a LinearLayout. Callers obtain an instance from inflate, or from bind
 * on an already inflated tree. bind resolves choice_type_line, choice_type_name and recy in that
 * order and returns only when all three exist.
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

public final class QuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout distinct from rootView, since it is found among the root's descendants and
   * never as the root itself.
   */
  @NonNull
  public final LinearLayout choiceTypeLine;

  @NonNull
  public final TextView choiceTypeName;

  @NonNull
  public final RecyclerView recy;

  private QuestionListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout choiceTypeLine,
      @NonNull TextView choiceTypeName, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.choiceTypeLine = choiceTypeLine;
    this.choiceTypeName = choiceTypeName;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.choice_type_line;
      LinearLayout choiceTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (choiceTypeLine == null) {
        break missingId;
      }

      id = R.id.choice_type_name;
      TextView choiceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (choiceTypeName == null) {
        break missingId;
      }

      // The same id name appears in the question_tian_deails layout. This does no harm, because
      // the search is confined to this root's subtree.
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      return new QuestionListBinding((LinearLayout) rootView, choiceTypeLine, choiceTypeName, recy);
    }
    // Turns the int id that triggered the break into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
