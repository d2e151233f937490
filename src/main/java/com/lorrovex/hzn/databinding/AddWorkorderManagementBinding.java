/*
 * Holds direct references to the views of the add_workorder_management layout, so callers reach
 * them through fields instead of repeated ID lookups. Both inflate overloads end in bind, and bind
 * can also take a root that the caller inflated itself. bind looks up seven required IDs in a
 * fixed order and throws on the first one it cannot find, so every binding it returns has all
 * seven fields set. The root passed in is cast to LinearLayout, so the layout's top element must
 * be one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AddWorkorderManagementBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the one getRoot returns; a caller sets this view as content
   * or adds it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWorkorderCommit;

  @NonNull
  public final EditText addWorkorderEdit;

  @NonNull
  public final TextView addWorkorderPerson;

  @NonNull
  public final LinearLayout addWorkorderPersonLine;

  @NonNull
  public final TextView addWorkorderType;

  @NonNull
  public final LinearLayout addWorkorderTypeLine;

  @NonNull
  public final RecyclerView recy;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private AddWorkorderManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addWorkorderCommit, @NonNull EditText addWorkorderEdit,
      @NonNull TextView addWorkorderPerson, @NonNull LinearLayout addWorkorderPersonLine,
      @NonNull TextView addWorkorderType, @NonNull LinearLayout addWorkorderTypeLine,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.addWorkorderCommit = addWorkorderCommit;
    this.addWorkorderEdit = addWorkorderEdit;
    this.addWorkorderPerson = addWorkorderPerson;
    this.addWorkorderPersonLine = addWorkorderPersonLine;
    this.addWorkorderType = addWorkorderType;
    this.addWorkorderTypeLine = addWorkorderTypeLine;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWorkorderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWorkorderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when the caller asked to attach, so parent only supplies
    // layout params here and the addView below does the attaching; with attachToParent true and a
    // null parent, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.add_workorder_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWorkorderManagementBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block on the first one missing.
    int id;
    // The labelled block gives all seven lookups one shared exit to the error path below, where id
    // still holds the ID that failed.
    missingId: {
      id = R.id.add_workorder_commit;
      TextView addWorkorderCommit = ViewBindings.findChildViewById(rootView, id);
      if (addWorkorderCommit == null) {
        break missingId;
      }

      id = R.id.add_workorder_edit;
      EditText addWorkorderEdit = ViewBindings.findChildViewById(rootView, id);
      if (addWorkorderEdit == null) {
        break missingId;
      }

      id = R.id.add_workorder_person;
      TextView addWorkorderPerson = ViewBindings.findChildViewById(rootView, id);
      if (addWorkorderPerson == null) {
        break missingId;
      }

      id = R.id.add_workorder_person_line;
      LinearLayout addWorkorderPersonLine = ViewBindings.findChildViewById(rootView, id);
      if (addWorkorderPersonLine == null) {
        break missingId;
      }

      id = R.id.add_workorder_type;
      TextView addWorkorderType = ViewBindings.findChildViewById(rootView, id);
      if (addWorkorderType == null) {
        break missingId;
      }

      id = R.id.add_workorder_type_line;
      LinearLayout addWorkorderTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (addWorkorderTypeLine == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new AddWorkorderManagementBinding((LinearLayout) rootView, addWorkorderCommit,
          addWorkorderEdit, addWorkorderPerson, addWorkorderPersonLine, addWorkorderType,
          addWorkorderTypeLine, recy);
    }
    // Reached only through a break, so id names the failing view. For example, if
    // add_workorder_edit is absent, the commit lookup has already passed and id was reset to
    // add_workorder_edit before its check, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
