/*
 * Binds the pop_add_material_layout layout: chance and commit TextViews, eight numbered input
 * fields and a LinearLayout root. inflate builds the tree and delegates to bind. bind resolves the
 * ten children in order and leaves its labelled block at the first one missing, so the constructor
 * only sees non-null views. Callers read the inputs through the public final fields.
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

public final class PopAddMaterialLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chance;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final EditText edit5;

  @NonNull
  public final EditText edit6;

  /**
   * Unlike its neighbours, edit7 is typed TextView, not EditText, so code that treats it as an
   * EditText would not compile against this field.
   */
  @NonNull
  public final TextView edit7;

  @NonNull
  public final EditText edit8;

  private PopAddMaterialLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView chance,
      @NonNull TextView commit, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull EditText edit4, @NonNull EditText edit5,
      @NonNull EditText edit6, @NonNull TextView edit7, @NonNull EditText edit8) {
    this.rootView = rootView;
    this.chance = chance;
    this.commit = commit;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.edit7 = edit7;
    this.edit8 = edit8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means root is the inflated layout itself, not parent; attaching happens
    // afterwards, only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_add_material_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddMaterialLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.chance;
      TextView chance = ViewBindings.findChildViewById(rootView, id);
      if (chance == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // The ids carry an underscore (edit_1 to edit_8) while the fields do not (edit1 to edit8);
      // the ids must match the layout exactly.
      id = R.id.edit_1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit_3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit_4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit_5;
      EditText edit5 = ViewBindings.findChildViewById(rootView, id);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.edit_6;
      EditText edit6 = ViewBindings.findChildViewById(rootView, id);
      if (edit6 == null) {
        break missingId;
      }

      // Only edit_7 is fetched as a TextView, so a layout that makes it an EditText still binds,
      // since EditText extends TextView.
      id = R.id.edit_7;
      TextView edit7 = ViewBindings.findChildViewById(rootView, id);
      if (edit7 == null) {
        break missingId;
      }

      id = R.id.edit_8;
      EditText edit8 = ViewBindings.findChildViewById(rootView, id);
      if (edit8 == null) {
        break missingId;
      }

      // Ten same-typed or near-same-typed arguments follow one another. Passing them in any other
      // order than the constructor's compiles but binds fields to the wrong inputs.
      return new PopAddMaterialLayoutBinding((LinearLayout) rootView, chance, commit, edit1, edit2,
          edit3, edit4, edit5, edit6, edit7, edit8);
    }
    // id still holds the failing lookup. For example, with edit_3 absent, the message names edit_3
    // even if edit_5 is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
