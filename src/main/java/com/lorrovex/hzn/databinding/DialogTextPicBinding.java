/*
 * Holds typed references to six child views of the dialog_text_pic layout, among them an EditText
 * and a RecyclerView, plus its LinearLayout root. Either inflate overload builds the tree and
 * passes it to bind, which resolves the ids one after another and constructs the holder only when
 * all six were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DialogTextPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choicePicLine;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView picRecy;

  @NonNull
  public final TextView title;

  private DialogTextPicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choicePicLine, @NonNull ImageView close, @NonNull TextView commit,
      @NonNull EditText edit, @NonNull RecyclerView picRecy, @NonNull TextView title) {
    this.rootView = rootView;
    this.choicePicLine = choicePicLine;
    this.close = close;
    this.commit = commit;
    this.edit = edit;
    this.picRecy = picRecy;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_* attributes on the root of the layout are not turned into
    // LayoutParams, so sizing depends on where the caller later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_text_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextPicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if close is present but commit
      // is absent, id is left as R.id.commit, the later edit, pic_recy and title ids are never
      // checked, and only commit is named in the exception.
      id = R.id.choice_pic_line;
      LinearLayout choicePicLine = ViewBindings.findChildViewById(rootView, id);
      if (choicePicLine == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.pic_recy;
      RecyclerView picRecy = ViewBindings.findChildViewById(rootView, id);
      if (picRecy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogTextPicBinding((LinearLayout) rootView, choicePicLine, close, commit, edit,
          picRecy, title);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
