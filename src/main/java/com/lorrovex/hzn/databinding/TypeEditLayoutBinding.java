/*
 * Gives typed access to the type_edit_layout views, all under a LinearLayout root: four TextViews
 * type_edit_chocie_1 to _4, the LinearLayout type_edit_chocie_line, the TextView type_edit_commit
 * and the EditText type_edit_edit. inflate creates the tree and passes it to bind. bind resolves
 * all seven ids in a fixed order and returns the binding only when every one is found. Callers
 * then read the public final fields, which never change after construction.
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

public final class TypeEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeEditChocie1;

  @NonNull
  public final TextView typeEditChocie2;

  @NonNull
  public final TextView typeEditChocie3;

  @NonNull
  public final TextView typeEditChocie4;

  @NonNull
  public final LinearLayout typeEditChocieLine;

  @NonNull
  public final TextView typeEditCommit;

  @NonNull
  public final EditText typeEditEdit;

  /**
   * The constructor is private, so instances only come from bind, after every lookup has returned
   * non-null.
   */
  private TypeEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView typeEditChocie1, @NonNull TextView typeEditChocie2,
      @NonNull TextView typeEditChocie3, @NonNull TextView typeEditChocie4,
      @NonNull LinearLayout typeEditChocieLine, @NonNull TextView typeEditCommit,
      @NonNull EditText typeEditEdit) {
    this.rootView = rootView;
    this.typeEditChocie1 = typeEditChocie1;
    this.typeEditChocie2 = typeEditChocie2;
    this.typeEditChocie3 = typeEditChocie3;
    this.typeEditChocie4 = typeEditChocie4;
    this.typeEditChocieLine = typeEditChocieLine;
    this.typeEditCommit = typeEditCommit;
    this.typeEditEdit = typeEditEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's parent-dependent layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true calls parent.addView below, so
    // it then needs a non-null parent.
    View root = inflater.inflate(R.layout.type_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeEditLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The seven lookups run in field order, and the break leaves id on the first missing view. For
    // example, if type_edit_chocie_3 and type_edit_commit are both absent, the message names
    // type_edit_chocie_3, and the later lookups never run.
    missingId: {
      id = R.id.type_edit_chocie_1;
      TextView typeEditChocie1 = ViewBindings.findChildViewById(rootView, id);
      if (typeEditChocie1 == null) {
        break missingId;
      }

      id = R.id.type_edit_chocie_2;
      TextView typeEditChocie2 = ViewBindings.findChildViewById(rootView, id);
      if (typeEditChocie2 == null) {
        break missingId;
      }

      id = R.id.type_edit_chocie_3;
      TextView typeEditChocie3 = ViewBindings.findChildViewById(rootView, id);
      if (typeEditChocie3 == null) {
        break missingId;
      }

      id = R.id.type_edit_chocie_4;
      TextView typeEditChocie4 = ViewBindings.findChildViewById(rootView, id);
      if (typeEditChocie4 == null) {
        break missingId;
      }

      id = R.id.type_edit_chocie_line;
      // The generic result of findChildViewById is cast to this local's type on assignment. A view
      // of another class under type_edit_chocie_line would therefore throw ClassCastException
      // here, not return null.
      LinearLayout typeEditChocieLine = ViewBindings.findChildViewById(rootView, id);
      if (typeEditChocieLine == null) {
        break missingId;
      }

      id = R.id.type_edit_commit;
      TextView typeEditCommit = ViewBindings.findChildViewById(rootView, id);
      if (typeEditCommit == null) {
        break missingId;
      }

      id = R.id.type_edit_edit;
      EditText typeEditEdit = ViewBindings.findChildViewById(rootView, id);
      if (typeEditEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws if bind was given any other view type.
      return new TypeEditLayoutBinding((LinearLayout) rootView, typeEditChocie1, typeEditChocie2,
          typeEditChocie3, typeEditChocie4, typeEditChocieLine, typeEditCommit, typeEditEdit);
    }
    // Only reached through a break, so id is always one of the seven ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
