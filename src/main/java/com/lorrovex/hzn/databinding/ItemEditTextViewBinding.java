/*
 * Holds typed references to one TextView and two EditText fields inside a layout whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks each child up by id and throws if
 * any is absent, so a returned object always has every field set.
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

public final class ItemEditTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choiceText;

  @NonNull
  public final EditText editChar;

  @NonNull
  public final EditText editNumber;

  private ItemEditTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView choiceText,
      @NonNull EditText editChar, @NonNull EditText editNumber) {
    this.rootView = rootView;
    this.choiceText = choiceText;
    this.editChar = editChar;
    this.editNumber = editNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets the inflater build layout params from parent, and
    // the view is then attached by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first child not
    // found. For example, if edit_char is absent, the message names that id and edit_number is
    // never searched.
    missingId: {
      id = R.id.choice_text;
      TextView choiceText = ViewBindings.findChildViewById(rootView, id);
      if (choiceText == null) {
        break missingId;
      }

      id = R.id.edit_char;
      EditText editChar = ViewBindings.findChildViewById(rootView, id);
      if (editChar == null) {
        break missingId;
      }

      id = R.id.edit_number;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemEditTextViewBinding((LinearLayout) rootView, choiceText, editChar,
          editNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
