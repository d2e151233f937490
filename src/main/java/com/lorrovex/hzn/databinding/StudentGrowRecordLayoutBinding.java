/*
 * Gives typed access to the views of the student_grow_record_layout layout. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up five child views by ID
 * and creates an instance only when every one is present. If one is absent, bind throws a
 * NullPointerException naming the first absent ID, so later code can use the public fields without
 * null checks. The root must be a LinearLayout, and getRoot returns it unchanged.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class StudentGrowRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addGrowBack;

  @NonNull
  public final CircleImageView addGrowImage;

  @NonNull
  public final LinearLayout addGrowLine;

  @NonNull
  public final TextView addGrowName;

  @NonNull
  public final RecyclerView recy;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private StudentGrowRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addGrowBack, @NonNull CircleImageView addGrowImage,
      @NonNull LinearLayout addGrowLine, @NonNull TextView addGrowName,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.addGrowBack = addGrowBack;
    this.addGrowImage = addGrowImage;
    this.addGrowLine = addGrowLine;
    this.addGrowName = addGrowName;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentGrowRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so whoever
    // adds the returned root later must supply its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentGrowRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent instead
    // of the new root. The parent is still passed so the root gets LayoutParams of the parent's
    // type, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.student_grow_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentGrowRecordLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // A break skips the return and reaches the throw with id left at the lookup that failed. For
    // example, if add_grow_back and add_grow_image resolve but add_grow_line does not, the message
    // names add_grow_line and recy is never searched.
    missingId: {
      id = R.id.add_grow_back;
      ImageView addGrowBack = ViewBindings.findChildViewById(rootView, id);
      if (addGrowBack == null) {
        break missingId;
      }

      id = R.id.add_grow_image;
      CircleImageView addGrowImage = ViewBindings.findChildViewById(rootView, id);
      if (addGrowImage == null) {
        break missingId;
      }

      id = R.id.add_grow_line;
      LinearLayout addGrowLine = ViewBindings.findChildViewById(rootView, id);
      if (addGrowLine == null) {
        break missingId;
      }

      id = R.id.add_grow_name;
      TextView addGrowName = ViewBindings.findChildViewById(rootView, id);
      if (addGrowName == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if all
      // children were found.
      return new StudentGrowRecordLayoutBinding((LinearLayout) rootView, addGrowBack, addGrowImage,
          addGrowLine, addGrowName, recy);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
