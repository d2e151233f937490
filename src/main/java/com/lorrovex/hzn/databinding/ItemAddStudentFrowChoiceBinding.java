/*
 * Binds the item_add_student_frow_choice layout, a LinearLayout root carrying an ImageView image
 * and two TextViews, memo and name. The inflate overloads produce the view tree, optionally add it
 * to the given parent, and pass it to bind. bind resolves the three children and only then calls
 * the private constructor.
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

public final class ItemAddStudentFrowChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView name;

  private ItemAddStudentFrowChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView memo, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.memo = memo;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddStudentFrowChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddStudentFrowChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_student_frow_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddStudentFrowChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The views are resolved in the order image, memo, name, and id is reassigned before each
    // lookup, so after a break it identifies the first child that was not found. For instance, a
    // missing memo leaves id at R.id.memo, and name is never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ItemAddStudentFrowChoiceBinding((LinearLayout) rootView, image, memo, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
