/*
 * Binds the studentkaoqing_type_item layout: a LinearLayout root holding one ImageView and two
 * TextViews, all required. Callers inflate it, or pass an existing root to bind, and then reach
 * the three children through final fields instead of searching the tree again. bind rejects any
 * tree missing one of them.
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

public final class StudentkaoqingTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView studentkaoqingTypeCheck;

  /**
   * Bound as a TextView; if the layout gave this id another view type, the assignment in bind
   * would throw a ClassCastException rather than yield null.
   */
  @NonNull
  public final TextView studentkaoqingTypeImage;

  @NonNull
  public final TextView studentkaoqingTypeName;

  private StudentkaoqingTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView studentkaoqingTypeCheck, @NonNull TextView studentkaoqingTypeImage,
      @NonNull TextView studentkaoqingTypeName) {
    this.rootView = rootView;
    this.studentkaoqingTypeCheck = studentkaoqingTypeCheck;
    this.studentkaoqingTypeImage = studentkaoqingTypeImage;
    this.studentkaoqingTypeName = studentkaoqingTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentkaoqingTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, so no LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentkaoqingTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.studentkaoqing_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentkaoqingTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run check, image, name in that order; the first null breaks out with id still
    // holding that view's id.
    missingId: {
      id = R.id.studentkaoqing_type_check;
      ImageView studentkaoqingTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (studentkaoqingTypeCheck == null) {
        break missingId;
      }

      id = R.id.studentkaoqing_type_image;
      TextView studentkaoqingTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (studentkaoqingTypeImage == null) {
        break missingId;
      }

      id = R.id.studentkaoqing_type_name;
      TextView studentkaoqingTypeName = ViewBindings.findChildViewById(rootView, id);
      if (studentkaoqingTypeName == null) {
        break missingId;
      }

      // The constructor receives rootView itself cast to LinearLayout, so a tree rooted at another
      // view type fails here.
      return new StudentkaoqingTypeItemBinding((LinearLayout) rootView, studentkaoqingTypeCheck,
          studentkaoqingTypeImage, studentkaoqingTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
