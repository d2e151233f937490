/*
 * Binds the add_student_grow_choice layout: a LinearLayout root with an addGrowBack ImageView and
 * a RecyclerView called recy. bind checks them in that order and either builds the binding or
 * throws, naming the missing id; the inflate overloads only produce the tree first.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class AddStudentGrowChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addGrowBack;

  @NonNull
  public final RecyclerView recy;

  private AddStudentGrowChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addGrowBack, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.addGrowBack = addGrowBack;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStudentGrowChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStudentGrowChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_student_grow_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before bind does not change what bind receives, since root is still the inflated
    // layout root and not the parent.
    return bind(root);
  }

  @NonNull
  public static AddStudentGrowChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_grow_back;
      ImageView addGrowBack = ViewBindings.findChildViewById(rootView, id);
      if (addGrowBack == null) {
        break missingId;
      }

      id = R.id.recy;
      // Reached only when addGrowBack was found; if recy is missing, id now holds R.id.recy and
      // that is the name the exception reports.
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      return new AddStudentGrowChoiceBinding((LinearLayout) rootView, addGrowBack, recy);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout's id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
