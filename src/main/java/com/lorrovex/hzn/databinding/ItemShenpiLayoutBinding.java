/*
 * Wraps the item_shenpi_layout view tree, a LinearLayout root with four TextViews and one
 * ImageView, in an object whose fields point straight at those children. Both inflate forms end in
 * bind. bind searches under the root for the ids memo, sign, state, title and type in that order,
 * and either returns a complete binding or throws naming the first id it did not find. Callers
 * keep the binding and reuse its fields rather than searching again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemShenpiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memo;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemShenpiLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView memo,
      @NonNull ImageView sign, @NonNull TextView state, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.memo = memo;
    this.sign = sign;
    this.state = state;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static ItemShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while forcing attach to false lets the inflater give the root layout
    // params for that parent without adding it yet.
    View root = inflater.inflate(R.layout.item_shenpi_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShenpiLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.sign;
      ImageView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so when state is missing the break leaves id at
      // R.id.state even though memo and sign were found.
      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is some other view type.
      return new ItemShenpiLayoutBinding((LinearLayout) rootView, memo, sign, state, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
