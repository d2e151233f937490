/*
 * Wraps the class_person_list_layout view tree, whose LinearLayout root contains one
 * SwipeMenuRecyclerView, and exposes that list directly as a field. The inflate overloads build
 * the tree and pass it to bind. Because the constructor is private, bind is the only route to an
 * instance, and it throws if the list view is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lorrovex.hzn.R;

public final class ClassPersonListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView classPersonListRecy;

  private ClassPersonListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuRecyclerView classPersonListRecy) {
    this.rootView = rootView;
    this.classPersonListRecy = classPersonListRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassPersonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassPersonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but with attachToRoot false returns the layout's own root with LayoutParams
    // taken from parent. Attaching afterwards keeps bind's argument the root rather than parent.
    View root = inflater.inflate(R.layout.class_person_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassPersonListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // With one required child, a break can only leave id set to R.id.class_person_list_recy.
    missingId: {
      id = R.id.class_person_list_recy;
      SwipeMenuRecyclerView classPersonListRecy = ViewBindings.findChildViewById(rootView, id);
      if (classPersonListRecy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ClassPersonListLayoutBinding((LinearLayout) rootView, classPersonListRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
