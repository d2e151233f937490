/*
 * Binds six views of the item_student_grow layout, including two RecyclerViews and a nested
 * LinearLayout, to final fields under a LinearLayout root. inflate builds the tree, optionally
 * adds it to a parent, then calls bind. bind searches for bg_text, image, line, recy1, recy2 and
 * title in that order. It returns a binding only if all six exist; otherwise it throws, naming the
 * first missing id.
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

public final class ItemStudentGrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bgText;

  @NonNull
  public final ImageView image;

  /**
   * A LinearLayout below the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout line;

  /**
   * recy1 and recy2 are distinct RecyclerViews found by separate ids; the binding only holds them
   * and configures neither.
   */
  @NonNull
  public final RecyclerView recy1;

  @NonNull
  public final RecyclerView recy2;

  @NonNull
  public final TextView title;

  private ItemStudentGrowBinding(@NonNull LinearLayout rootView, @NonNull TextView bgText,
      @NonNull ImageView image, @NonNull LinearLayout line, @NonNull RecyclerView recy1,
      @NonNull RecyclerView recy2, @NonNull TextView title) {
    this.rootView = rootView;
    this.bgText = bgText;
    this.image = image;
    this.line = line;
    this.recy1 = recy1;
    this.recy2 = recy2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentGrowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, supplies layout params here; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_student_grow, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentGrowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_text;
      TextView bgText = ViewBindings.findChildViewById(rootView, id);
      if (bgText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recy1;
      RecyclerView recy1 = ViewBindings.findChildViewById(rootView, id);
      if (recy1 == null) {
        break missingId;
      }

      // If recy1 is present but recy2 is absent, id has moved on to R.id.recy2 by the break, and
      // the message names recy2.
      id = R.id.recy2;
      RecyclerView recy2 = ViewBindings.findChildViewById(rootView, id);
      if (recy2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new ItemStudentGrowBinding((LinearLayout) rootView, bgText, image, line, recy1, recy2,
          title);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
