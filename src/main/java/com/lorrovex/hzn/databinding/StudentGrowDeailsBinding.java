/*
 * Binds the two RecyclerViews, recy1 and recy2, of the student_grow_deails layout under a
 * LinearLayout root. inflate creates the tree and defers to bind, which finds both lists by id or
 * throws naming the first missing one, rather than return a partly filled object.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class StudentGrowDeailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy1;

  @NonNull
  public final RecyclerView recy2;

  private StudentGrowDeailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recy1,
      @NonNull RecyclerView recy2) {
    this.rootView = rootView;
    this.recy1 = recy1;
    this.recy2 = recy2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentGrowDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentGrowDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the addView call below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.student_grow_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentGrowDeailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // recy1 is checked before recy2, so a tree missing both reports recy1.
      id = R.id.recy1;
      RecyclerView recy1 = ViewBindings.findChildViewById(rootView, id);
      if (recy1 == null) {
        break missingId;
      }

      id = R.id.recy2;
      RecyclerView recy2 = ViewBindings.findChildViewById(rootView, id);
      if (recy2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new StudentGrowDeailsBinding((LinearLayout) rootView, recy1, recy2);
    }
    // Reached only through a break, with id naming the list that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
