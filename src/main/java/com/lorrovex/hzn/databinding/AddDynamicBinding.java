/*
 * Binds the add_dynamic layout, a LinearLayout root with an EditText and a RecyclerView, to typed
 * fields. inflate creates the view tree and calls bind, which looks up the text field and then the
 * list by id, and builds the binding once both are found. If either is absent, bind throws a
 * NullPointerException whose message carries the resource name of that id.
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

public final class AddDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addDynamicEditview;

  @NonNull
  public final RecyclerView addDynamicRecyclerview;

  private AddDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addDynamicEditview, @NonNull RecyclerView addDynamicRecyclerview) {
    this.rootView = rootView;
    this.addDynamicEditview = addDynamicEditview;
    this.addDynamicRecyclerview = addDynamicRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching, when requested,
    // happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.add_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDynamicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.add_dynamic_editview;
      EditText addDynamicEditview = ViewBindings.findChildViewById(rootView, id);
      if (addDynamicEditview == null) {
        break missingId;
      }

      id = R.id.add_dynamic_recyclerview;
      RecyclerView addDynamicRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addDynamicRecyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type would fail here
      // with a ClassCastException.
      return new AddDynamicBinding((LinearLayout) rootView, addDynamicEditview,
          addDynamicRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
