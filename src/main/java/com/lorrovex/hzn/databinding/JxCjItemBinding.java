/*
 * Binds the views of the jx_cj_item layout to typed final fields, so callers reach them without
 * their own findViewById calls. Both inflate overloads end in bind, which looks up each child id
 * in a fixed order and passes the results to the private constructor. A binding therefore exists
 * only when all twelve child views were found under a LinearLayout root. A missing child ends
 * binding with a NullPointerException that names its id.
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
import com.lorrovex.hzn.views.CircleImageView;

public final class JxCjItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText jxCjItemEdit;

  @NonNull
  public final LinearLayout jxCjItemEditLine;

  @NonNull
  public final TextView jxCjItemIdcard;

  /**
   * Typed as the project's CircleImageView, so the jx_cj_item_image element must be that class or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView jxCjItemImage;

  @NonNull
  public final TextView jxCjItemName;

  @NonNull
  public final RadioButton jxCjItemR1;

  @NonNull
  public final RadioButton jxCjItemR2;

  @NonNull
  public final RadioButton jxCjItemR3;

  @NonNull
  public final TextView jxCjItemScore;

  @NonNull
  public final TextView jxCjItemType;

  @NonNull
  public final LinearLayout jxCjItemTypeLine;

  @NonNull
  public final RadioGroup radioGrop;

  private JxCjItemBinding(@NonNull LinearLayout rootView, @NonNull EditText jxCjItemEdit,
      @NonNull LinearLayout jxCjItemEditLine, @NonNull TextView jxCjItemIdcard,
      @NonNull CircleImageView jxCjItemImage, @NonNull TextView jxCjItemName,
      @NonNull RadioButton jxCjItemR1, @NonNull RadioButton jxCjItemR2,
      @NonNull RadioButton jxCjItemR3, @NonNull TextView jxCjItemScore,
      @NonNull TextView jxCjItemType, @NonNull LinearLayout jxCjItemTypeLine,
      @NonNull RadioGroup radioGrop) {
    this.rootView = rootView;
    this.jxCjItemEdit = jxCjItemEdit;
    this.jxCjItemEditLine = jxCjItemEditLine;
    this.jxCjItemIdcard = jxCjItemIdcard;
    this.jxCjItemImage = jxCjItemImage;
    this.jxCjItemName = jxCjItemName;
    this.jxCjItemR1 = jxCjItemR1;
    this.jxCjItemR2 = jxCjItemR2;
    this.jxCjItemR3 = jxCjItemR3;
    this.jxCjItemScore = jxCjItemScore;
    this.jxCjItemType = jxCjItemType;
    this.jxCjItemTypeLine = jxCjItemTypeLine;
    this.radioGrop = radioGrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxCjItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is attached
    // nowhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxCjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent but still return the inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.jx_cj_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxCjItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the constructor and falls through to the error path
    // with id still set to the failed lookup; for example, if jx_cj_item_r2 is absent, edit
    // through r1 succeed and R.id.jx_cj_item_r2 is the id reported.
    missingId: {
      id = R.id.jx_cj_item_edit;
      EditText jxCjItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (jxCjItemEdit == null) {
        break missingId;
      }

      id = R.id.jx_cj_item_edit_line;
      LinearLayout jxCjItemEditLine = ViewBindings.findChildViewById(rootView, id);
      if (jxCjItemEditLine == null) {
        break missingId;
      }

      id = R.id.jx_cj_item_idcard;
      TextView jxCjItemIdcard = ViewBindings.findChildViewById(rootView, id);
      if (jxCjItemIdcard == null) {
        break missingId;
      }

      id = R.id.jx_cj_item_image;
      CircleImageView jxCjItemImage = ViewBindings.findChildViewById(rootView, id);
      if (jxCjItemImage == null) {
        break missingId;
      }

      id = R.id.jx_cj_item_name;
      TextView jxCjItemName = ViewBindings.findChildViewById(rootView, id);
      if (jxCjItemName == null) {
        break missingId;
      }

      id = R.id.jx_cj_item_r1;
      RadioButton jxCjItemR1 = ViewBindings.findChildViewById(rootView, id);
      if (jxCjItemR1 == null) {
        break missingId;
      }

      id = R.id.jx_cj_item_r2;
      RadioButton jxCjItemR2 = ViewBindings.findChildViewById(rootView, id);
      if (jxCjItemR2 == null) {
        break missingId;
      }

      id = R.id.jx_cj_item_r3;
      RadioButton jxCjItemR3 = ViewBindings.findChildViewById(rootView, id);
      if (jxCjItemR3 == null) {
        break missingId;
      }

      id = R.id.jx_cj_item_score;
      TextView jxCjItemScore = ViewBindings.findChildViewById(rootView, id);
      if (jxCjItemScore == null) {
        break missingId;
      }

      id = R.id.jx_cj_item_type;
      TextView jxCjItemType = ViewBindings.findChildViewById(rootView, id);
      if (jxCjItemType == null) {
        break missingId;
      }

      id = R.id.jx_cj_item_type_line;
      LinearLayout jxCjItemTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (jxCjItemTypeLine == null) {
        break missingId;
      }

      id = R.id.radio_grop;
      RadioGroup radioGrop = ViewBindings.findChildViewById(rootView, id);
      if (radioGrop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // even when every child was found.
      return new JxCjItemBinding((LinearLayout) rootView, jxCjItemEdit, jxCjItemEditLine,
          jxCjItemIdcard, jxCjItemImage, jxCjItemName, jxCjItemR1, jxCjItemR2, jxCjItemR3,
          jxCjItemScore, jxCjItemType, jxCjItemTypeLine, radioGrop);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
