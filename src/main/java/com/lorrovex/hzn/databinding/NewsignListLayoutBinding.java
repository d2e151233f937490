/*
 * Binds the newsign_list_layout views. Two of them are included sub-layouts, exposed as their own
 * binding objects (NocontentBinding and PopSignChoiceBinding) instead of raw views. inflate
 * creates the tree and delegates to bind. bind resolves the seven ids in a fixed order and either
 * returns the binding or throws a NullPointerException naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NewsignListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choiceText;

  /**
   * Holds a nested binding rather than a View; callers reach the included layout's children
   * through it.
   */
  @NonNull
  public final NocontentBinding nocontentLine;

  @NonNull
  public final PopSignChoiceBinding popLine;

  @NonNull
  public final EditText queryEdit;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SwipeRefreshLayout swi;

  @NonNull
  public final TextView tvReportHeadTeacher;

  private NewsignListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView choiceText,
      @NonNull NocontentBinding nocontentLine, @NonNull PopSignChoiceBinding popLine,
      @NonNull EditText queryEdit, @NonNull RecyclerView recy, @NonNull SwipeRefreshLayout swi,
      @NonNull TextView tvReportHeadTeacher) {
    this.rootView = rootView;
    this.choiceText = choiceText;
    this.nocontentLine = nocontentLine;
    this.popLine = popLine;
    this.queryEdit = queryEdit;
    this.recy = recy;
    this.swi = swi;
    this.tvReportHeadTeacher = tvReportHeadTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsignListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsignListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. If attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.newsign_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsignListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The labeled block ends at the first missing id, leaving id set to that id; lookups after
    // that point never run.
    missingId: {
      id = R.id.choice_text;
      TextView choiceText = ViewBindings.findChildViewById(rootView, id);
      if (choiceText == null) {
        break missingId;
      }

      id = R.id.nocontent_line;
      View nocontentLine = ViewBindings.findChildViewById(rootView, id);
      if (nocontentLine == null) {
        break missingId;
      }
      // The included view is bound at once, before pop_line and the later ids are searched. Any
      // exception thrown by NocontentBinding.bind therefore propagates from here, ahead of a later
      // missing id.
      NocontentBinding binding_nocontentLine = NocontentBinding.bind(nocontentLine);

      id = R.id.pop_line;
      View popLine = ViewBindings.findChildViewById(rootView, id);
      if (popLine == null) {
        break missingId;
      }
      // The pop_line view gets the same treatment: the found View is wrapped in its binding before
      // query_edit is searched.
      PopSignChoiceBinding binding_popLine = PopSignChoiceBinding.bind(popLine);

      id = R.id.query_edit;
      EditText queryEdit = ViewBindings.findChildViewById(rootView, id);
      if (queryEdit == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.swi;
      SwipeRefreshLayout swi = ViewBindings.findChildViewById(rootView, id);
      if (swi == null) {
        break missingId;
      }

      id = R.id.tv_report_head_teacher;
      TextView tvReportHeadTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvReportHeadTeacher == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all seven lookups and both nested binds have
      // succeeded.
      return new NewsignListLayoutBinding((LinearLayout) rootView, choiceText,
          binding_nocontentLine, binding_popLine, queryEdit, recy, swi, tvReportHeadTeacher);
    }
    // The resource name of the failing id goes into the message; the exception type is
    // NullPointerException, not a custom one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
