/*
 * Binds the task_person_list layout to typed fields: a LinearLayout root holding a title, a
 * completion-time label, two count labels, two row layouts, a RecyclerView and a WebView. Either
 * inflate overload inflates the layout and hands its root to bind. bind looks up the eight child
 * views by ID and either builds the holder or throws, naming the first ID it could not find.
 * Callers then use getRoot to place the tree.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class TaskPersonListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout root must be
   * one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskPersonCompletetime;

  @NonNull
  public final TextView taskPersonNoCount;

  @NonNull
  public final LinearLayout taskPersonNoLine;

  @NonNull
  public final RecyclerView taskPersonRecy;

  @NonNull
  public final TextView taskPersonTitle;

  @NonNull
  public final WebView taskPersonWebview;

  @NonNull
  public final TextView taskPersonYesCount;

  @NonNull
  public final LinearLayout taskPersonYesLine;

  private TaskPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taskPersonCompletetime, @NonNull TextView taskPersonNoCount,
      @NonNull LinearLayout taskPersonNoLine, @NonNull RecyclerView taskPersonRecy,
      @NonNull TextView taskPersonTitle, @NonNull WebView taskPersonWebview,
      @NonNull TextView taskPersonYesCount, @NonNull LinearLayout taskPersonYesLine) {
    this.rootView = rootView;
    this.taskPersonCompletetime = taskPersonCompletetime;
    this.taskPersonNoCount = taskPersonNoCount;
    this.taskPersonNoLine = taskPersonNoLine;
    this.taskPersonRecy = taskPersonRecy;
    this.taskPersonTitle = taskPersonTitle;
    this.taskPersonWebview = taskPersonWebview;
    this.taskPersonYesCount = taskPersonYesCount;
    this.taskPersonYesLine = taskPersonYesLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attaching, because inflate would otherwise return the
    // parent instead of the layout root; the parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.task_person_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPersonListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all eight views exist.
    missingId: {
      id = R.id.task_person_completetime;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      TextView taskPersonCompletetime = ViewBindings.findChildViewById(rootView, id);
      if (taskPersonCompletetime == null) {
        break missingId;
      }

      id = R.id.task_person_no_count;
      TextView taskPersonNoCount = ViewBindings.findChildViewById(rootView, id);
      if (taskPersonNoCount == null) {
        break missingId;
      }

      id = R.id.task_person_no_line;
      LinearLayout taskPersonNoLine = ViewBindings.findChildViewById(rootView, id);
      if (taskPersonNoLine == null) {
        break missingId;
      }

      id = R.id.task_person_recy;
      RecyclerView taskPersonRecy = ViewBindings.findChildViewById(rootView, id);
      if (taskPersonRecy == null) {
        break missingId;
      }

      id = R.id.task_person_title;
      TextView taskPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskPersonTitle == null) {
        break missingId;
      }

      id = R.id.task_person_webview;
      WebView taskPersonWebview = ViewBindings.findChildViewById(rootView, id);
      if (taskPersonWebview == null) {
        break missingId;
      }

      id = R.id.task_person_yes_count;
      TextView taskPersonYesCount = ViewBindings.findChildViewById(rootView, id);
      if (taskPersonYesCount == null) {
        break missingId;
      }

      id = R.id.task_person_yes_line;
      LinearLayout taskPersonYesLine = ViewBindings.findChildViewById(rootView, id);
      if (taskPersonYesLine == null) {
        break missingId;
      }

      return new TaskPersonListBinding((LinearLayout) rootView, taskPersonCompletetime,
          taskPersonNoCount, taskPersonNoLine, taskPersonRecy, taskPersonTitle, taskPersonWebview,
          taskPersonYesCount, taskPersonYesLine);
    }
    // Example: if task_person_completetime and task_person_no_count are found but
    // task_person_no_line is not, id still holds R.id.task_person_no_line, and the message names
    // that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
