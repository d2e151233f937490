/*
 * Binds the classquesion_layout tree, exposing its EditText and RecyclerView under a LinearLayout
 * root. inflate creates the views and hands the root to bind. bind requires both children and
 * throws if either is missing.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ClassquesionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the inflated view itself, so text set or read through this field acts on the on-screen
   * EditText.
   */
  @NonNull
  public final EditText classquestionEdit;

  @NonNull
  public final RecyclerView classquestionRecy;

  private ClassquesionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText classquestionEdit, @NonNull RecyclerView classquestionRecy) {
    this.rootView = rootView;
    this.classquestionEdit = classquestionEdit;
    this.classquestionRecy = classquestionRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassquesionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassquesionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; parent only supplies
    // LayoutParams, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.classquesion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassquesionLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // If classquestion_edit is found but classquestion_recy is not, the break leaves id at
    // R.id.classquestion_recy; if the edit text is missing, the list is never looked up.
    missingId: {
      id = R.id.classquestion_edit;
      EditText classquestionEdit = ViewBindings.findChildViewById(rootView, id);
      if (classquestionEdit == null) {
        break missingId;
      }

      id = R.id.classquestion_recy;
      RecyclerView classquestionRecy = ViewBindings.findChildViewById(rootView, id);
      if (classquestionRecy == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root element is a LinearLayout.
      return new ClassquesionLayoutBinding((LinearLayout) rootView, classquestionEdit,
          classquestionRecy);
    }
    // Converts id to its full resource name for the message; an id with no name makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
