/*
 * Binds the item_ns_state layout's four TextViews, memo, name, state and time, to fields. inflate
 * loads the layout and forwards its root to bind. bind resolves the four IDs in that order, stops
 * at the first one missing and throws with its resource name, or else builds the binding around
 * the root LinearLayout.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemNsStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this, once all four TextViews are non-null.
   */
  private ItemNsStateBinding(@NonNull LinearLayout rootView, @NonNull TextView memo,
      @NonNull TextView name, @NonNull TextView state, @NonNull TextView time) {
    this.rootView = rootView;
    this.memo = memo;
    this.name = name;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNsStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root. parent, which must be non-null when
    // attachToParent is true, is then given the root through addView.
    View root = inflater.inflate(R.layout.item_ns_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNsStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.memo;
      // The search covers the children of rootView and their subtrees in child order, and the
      // first match is taken. A short ID such as memo or name that also appears deeper in the tree
      // resolves to the earliest one.
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the four lookups.
      return new ItemNsStateBinding((LinearLayout) rootView, memo, name, state, time);
    }
    // The name of the last ID tried is the one that failed, since id is reassigned before each
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
