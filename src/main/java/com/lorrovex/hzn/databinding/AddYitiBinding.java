/*
 * Binds the add_yiti layout's root LinearLayout and four required child views to final fields. The
 * inflate overloads inflate the layout and pass the result to bind. bind looks the children up in
 * a fixed order and either builds the binding with all four set or throws, naming the first absent
 * ID.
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

public final class AddYitiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addYiitChoicepersonLine;

  @NonNull
  public final TextView addYiitChoicepersonText;

  @NonNull
  public final TextView addYiitCommit;

  @NonNull
  public final EditText addYiitEdit;

  private AddYitiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addYiitChoicepersonLine, @NonNull TextView addYiitChoicepersonText,
      @NonNull TextView addYiitCommit, @NonNull EditText addYiitEdit) {
    this.rootView = rootView;
    this.addYiitChoicepersonLine = addYiitChoicepersonLine;
    this.addYiitChoicepersonText = addYiitChoicepersonText;
    this.addYiitCommit = addYiitCommit;
    this.addYiitEdit = addYiitEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddYitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddYitiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to inflate; the explicit addView attaches the view instead, and
    // it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.add_yiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddYitiBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block on the first one missing.
    int id;
    // Lookup order sets which ID is reported when several are missing. Without both
    // add_yiit_choiceperson_line and add_yiit_edit, the message names only the line, since the
    // block exits at that first check.
    missingId: {
      id = R.id.add_yiit_choiceperson_line;
      LinearLayout addYiitChoicepersonLine = ViewBindings.findChildViewById(rootView, id);
      if (addYiitChoicepersonLine == null) {
        break missingId;
      }

      id = R.id.add_yiit_choiceperson_text;
      TextView addYiitChoicepersonText = ViewBindings.findChildViewById(rootView, id);
      if (addYiitChoicepersonText == null) {
        break missingId;
      }

      id = R.id.add_yiit_commit;
      TextView addYiitCommit = ViewBindings.findChildViewById(rootView, id);
      if (addYiitCommit == null) {
        break missingId;
      }

      id = R.id.add_yiit_edit;
      EditText addYiitEdit = ViewBindings.findChildViewById(rootView, id);
      if (addYiitEdit == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new AddYitiBinding((LinearLayout) rootView, addYiitChoicepersonLine,
          addYiitChoicepersonText, addYiitCommit, addYiitEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
