/*
 * Binds R.layout.dynamic_person, whose only required child is a RecyclerView, to typed fields.
 * inflate creates the tree and passes it to bind, which checks that one view and builds the
 * instance.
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

public final class DynamicPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dynamicPersonRecyclerview;

  private DynamicPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dynamicPersonRecyclerview) {
    this.rootView = rootView;
    this.dynamicPersonRecyclerview = dynamicPersonRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so inflate returns it directly; it is added to the parent
    // below only when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPersonBinding bind(@NonNull View rootView) {
    // With a single required view, the check throws directly instead of using a labelled block.
    int id = R.id.dynamic_person_recyclerview;
    RecyclerView dynamicPersonRecyclerview = ViewBindings.findChildViewById(rootView, id);
    if (dynamicPersonRecyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws.
    return new DynamicPersonBinding((LinearLayout) rootView, dynamicPersonRecyclerview);
  }
}
