/*
 * Holds the seven views of the add_dormintor_item layout under a LinearLayout root: two
 * LinearLayout rows, two TextViews, two EditTexts and an ImageView. inflate builds the layout and
 * passes it to bind. bind looks up each child by id in field order and returns a binding only when
 * all seven are present. The fields are public and final, so callers can read and change the views
 * through them but cannot point the instance at other views.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AddDormintorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addDormintorItemChoiceLine;

  @NonNull
  public final TextView addDormintorItemChoiceText;

  @NonNull
  public final EditText addDormintorItemEdit;

  @NonNull
  public final EditText addDormintorItemEdit2;

  @NonNull
  public final LinearLayout addDormintorItemEditLine;

  @NonNull
  public final TextView addDormintorItemName;

  @NonNull
  public final ImageView addDormintorItemRightImage;

  /**
   * All seven views arrive already checked for null by bind, the only caller of this private
   * constructor.
   */
  private AddDormintorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addDormintorItemChoiceLine,
      @NonNull TextView addDormintorItemChoiceText, @NonNull EditText addDormintorItemEdit,
      @NonNull EditText addDormintorItemEdit2, @NonNull LinearLayout addDormintorItemEditLine,
      @NonNull TextView addDormintorItemName, @NonNull ImageView addDormintorItemRightImage) {
    this.rootView = rootView;
    this.addDormintorItemChoiceLine = addDormintorItemChoiceLine;
    this.addDormintorItemChoiceText = addDormintorItemChoiceText;
    this.addDormintorItemEdit = addDormintorItemEdit;
    this.addDormintorItemEdit2 = addDormintorItemEdit2;
    this.addDormintorItemEditLine = addDormintorItemEditLine;
    this.addDormintorItemName = addDormintorItemName;
    this.addDormintorItemRightImage = addDormintorItemRightImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDormintorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDormintorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root the parent's layout
    // params while leaving it detached. When attachToParent is true, the next line adds it, and
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.add_dormintor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDormintorItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups follow field order: choice_line, choice_text, edit, edit2, edit_line, name,
      // right_image. For example, if only edit2 is missing, the first three lookups succeed, id is
      // left as add_dormintor_item_edit2, and the exception names it.
      id = R.id.add_dormintor_item_choice_line;
      LinearLayout addDormintorItemChoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (addDormintorItemChoiceLine == null) {
        break missingId;
      }

      id = R.id.add_dormintor_item_choice_text;
      TextView addDormintorItemChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (addDormintorItemChoiceText == null) {
        break missingId;
      }

      id = R.id.add_dormintor_item_edit;
      EditText addDormintorItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (addDormintorItemEdit == null) {
        break missingId;
      }

      id = R.id.add_dormintor_item_edit2;
      EditText addDormintorItemEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (addDormintorItemEdit2 == null) {
        break missingId;
      }

      id = R.id.add_dormintor_item_edit_line;
      // A nested row is found the same way as a leaf view, because the search covers the
      // descendants of rootView and not just its direct children.
      LinearLayout addDormintorItemEditLine = ViewBindings.findChildViewById(rootView, id);
      if (addDormintorItemEditLine == null) {
        break missingId;
      }

      id = R.id.add_dormintor_item_name;
      TextView addDormintorItemName = ViewBindings.findChildViewById(rootView, id);
      if (addDormintorItemName == null) {
        break missingId;
      }

      id = R.id.add_dormintor_item_right_image;
      ImageView addDormintorItemRightImage = ViewBindings.findChildViewById(rootView, id);
      if (addDormintorItemRightImage == null) {
        break missingId;
      }

      return new AddDormintorItemBinding((LinearLayout) rootView, addDormintorItemChoiceLine,
          addDormintorItemChoiceText, addDormintorItemEdit, addDormintorItemEdit2,
          addDormintorItemEditLine, addDormintorItemName, addDormintorItemRightImage);
    }
    // getResourceName turns the int id into its package:type/name form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
