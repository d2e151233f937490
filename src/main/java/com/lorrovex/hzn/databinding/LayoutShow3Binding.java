/*
 * Wraps the views of the layout_show3 resource in one object with a typed, final field for each,
 * so callers avoid repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds every required child by ID and either returns the filled binding or
 * throws, naming the first ID it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class LayoutShow3Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutShow3Commit;

  @NonNull
  public final TextView layoutShow3Delete;

  @NonNull
  public final EditText layoutShow3Edit;

  @NonNull
  public final RadioButton layoutShow3R1;

  @NonNull
  public final RadioButton layoutShow3R2;

  @NonNull
  public final RadioGroup layoutShow3Ra;

  @NonNull
  public final TextView layoutShow3Tel;

  private LayoutShow3Binding(@NonNull LinearLayout rootView, @NonNull TextView layoutShow3Commit,
      @NonNull TextView layoutShow3Delete, @NonNull EditText layoutShow3Edit,
      @NonNull RadioButton layoutShow3R1, @NonNull RadioButton layoutShow3R2,
      @NonNull RadioGroup layoutShow3Ra, @NonNull TextView layoutShow3Tel) {
    this.rootView = rootView;
    this.layoutShow3Commit = layoutShow3Commit;
    this.layoutShow3Delete = layoutShow3Delete;
    this.layoutShow3Edit = layoutShow3Edit;
    this.layoutShow3R1 = layoutShow3R1;
    this.layoutShow3R2 = layoutShow3R2;
    this.layoutShow3Ra = layoutShow3Ra;
    this.layoutShow3Tel = layoutShow3Tel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShow3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's LayoutParams. Keeping attachment
    // false makes the call return the layout root rather than parent, which is what bind needs. A
    // true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_show3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShow3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first absent view. For
    // example, if commit and delete are found but the edit box is not, id holds
    // R.id.layout_show3_edit and the radio and tel lookups are skipped.
    missingId: {
      id = R.id.layout_show3_commit;
      TextView layoutShow3Commit = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow3Commit == null) {
        break missingId;
      }

      id = R.id.layout_show3_delete;
      TextView layoutShow3Delete = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow3Delete == null) {
        break missingId;
      }

      id = R.id.layout_show3_edit;
      EditText layoutShow3Edit = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow3Edit == null) {
        break missingId;
      }

      id = R.id.layout_show3_r1;
      RadioButton layoutShow3R1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow3R1 == null) {
        break missingId;
      }

      id = R.id.layout_show3_r2;
      RadioButton layoutShow3R2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow3R2 == null) {
        break missingId;
      }

      id = R.id.layout_show3_ra;
      RadioGroup layoutShow3Ra = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow3Ra == null) {
        break missingId;
      }

      id = R.id.layout_show3_tel;
      TextView layoutShow3Tel = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow3Tel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new LayoutShow3Binding((LinearLayout) rootView, layoutShow3Commit, layoutShow3Delete,
          layoutShow3Edit, layoutShow3R1, layoutShow3R2, layoutShow3Ra, layoutShow3Tel);
    }
    // Reached only by a break; the numeric ID becomes its resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
