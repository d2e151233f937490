/*
 * Gives typed access to the material_fragment_layout layout: a RecyclerView and an included layout
 * wrapped in its own NocontentBinding, all under a LinearLayout root. bind checks the include and
 * the RecyclerView by id before constructing the instance.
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

public final class MaterialFragmentLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * A nested binding, not a view; its own fields are reached through it, and its root is the view
 * found under nocontent_in.
 */
@NonNull
public final NocontentBinding nocontentIn;

@NonNull
public final RecyclerView recy;

private MaterialFragmentLayoutBinding(@NonNull LinearLayout rootView,
    @NonNull NocontentBinding nocontentIn, @NonNull RecyclerView recy) {
  this.rootView = rootView;
  this.nocontentIn = nocontentIn;
  this.recy = recy;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static MaterialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static MaterialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.material_fragment_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static MaterialFragmentLayoutBinding bind(@NonNull View rootView) {
  // A missing child breaks out with its id, which names it in the exception.
  int id;
  missingId: {
    id = R.id.nocontent_in;
    // Looked up as a plain View because only NocontentBinding.bind, called next, gives it a typed
    // form.
    View nocontentIn = ViewBindings.findChildViewById(rootView, id);
    if (nocontentIn == null) {
      break missingId;
    }
    // This runs before the recy lookup, so anything NocontentBinding.bind throws surfaces before a
    // missing recy can be reported.
    NocontentBinding binding_nocontentIn = NocontentBinding.bind(nocontentIn);

    id = R.id.recy;
    RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
    if (recy == null) {
      break missingId;
    }

    // The root cast needs a LinearLayout root, or ClassCastException is thrown.
    return new MaterialFragmentLayoutBinding((LinearLayout) rootView, binding_nocontentIn, recy);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
