/*
 * Holds typed references to the eight child views of the show_question_item layout, which has a
 * LinearLayout root. Both inflate overloads inflate that layout and hand the root to bind. bind
 * finds each child by id and either builds the binding through the private constructor or throws,
 * naming the first missing id. A binding never changes after construction, since all its fields
 * are final.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ShowQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choiceLine;

  @NonNull
  public final LinearLayout lianLine;

  @NonNull
  public final TextView lianName;

  @NonNull
  public final TextView lianText;

  @NonNull
  public final ImageView showItemCheck;

  @NonNull
  public final TextView showItemNumber;

  @NonNull
  public final ImageView showItemPic;

  @NonNull
  public final TextView showItemText;

  /**
   * Reachable only from bind, which ensures every argument is non-null before calling it.
   */
  private ShowQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choiceLine, @NonNull LinearLayout lianLine,
      @NonNull TextView lianName, @NonNull TextView lianText, @NonNull ImageView showItemCheck,
      @NonNull TextView showItemNumber, @NonNull ImageView showItemPic,
      @NonNull TextView showItemText) {
    this.rootView = rootView;
    this.choiceLine = choiceLine;
    this.lianLine = lianLine;
    this.lianName = lianName;
    this.lianText = lianText;
    this.showItemCheck = showItemCheck;
    this.showItemNumber = showItemNumber;
    this.showItemPic = showItemPic;
    this.showItemText = showItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params. Attaching afterwards
    // keeps the layout root, not parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.show_question_item, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowQuestionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in field order, and the first null breaks out of the block with id still set. For
    // example, a missing lian_name is reported even if show_item_pic is also missing, because the
    // search never gets that far.
    missingId: {
      id = R.id.choice_line;
      LinearLayout choiceLine = ViewBindings.findChildViewById(rootView, id);
      if (choiceLine == null) {
        break missingId;
      }

      id = R.id.lian_line;
      LinearLayout lianLine = ViewBindings.findChildViewById(rootView, id);
      if (lianLine == null) {
        break missingId;
      }

      id = R.id.lian_name;
      TextView lianName = ViewBindings.findChildViewById(rootView, id);
      if (lianName == null) {
        break missingId;
      }

      id = R.id.lian_text;
      TextView lianText = ViewBindings.findChildViewById(rootView, id);
      if (lianText == null) {
        break missingId;
      }

      id = R.id.show_item_check;
      ImageView showItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (showItemCheck == null) {
        break missingId;
      }

      id = R.id.show_item_number;
      TextView showItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (showItemNumber == null) {
        break missingId;
      }

      id = R.id.show_item_pic;
      ImageView showItemPic = ViewBindings.findChildViewById(rootView, id);
      if (showItemPic == null) {
        break missingId;
      }

      id = R.id.show_item_text;
      TextView showItemText = ViewBindings.findChildViewById(rootView, id);
      if (showItemText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ShowQuestionItemBinding((LinearLayout) rootView, choiceLine, lianLine, lianName,
          lianText, showItemCheck, showItemNumber, showItemPic, showItemText);
    }
    // Turns the failed id into its resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
