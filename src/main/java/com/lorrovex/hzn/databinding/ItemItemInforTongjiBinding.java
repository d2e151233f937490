/*
 * Binds a LinearLayout row with three TextViews (count, name, unni), and also exposes the root a
 * second time as line. inflate builds the view and passes it to bind. bind checks each child by id
 * in order and either returns a binding with all fields set or throws naming the first id it could
 * not find.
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

public final class ItemItemInforTongjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unni;

  private ItemItemInforTongjiBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull LinearLayout line, @NonNull TextView name, @NonNull TextView unni) {
    this.rootView = rootView;
    this.count = count;
    this.line = line;
    this.name = name;
    this.unni = unni;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemInforTongjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemInforTongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; the view is attached by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_item_infor_tongji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemInforTongjiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The root layout itself is the "line" view.
      LinearLayout line = (LinearLayout) rootView;

      // The LinearLayout cast for line runs after the count lookup, so a missing count is reported
      // before a root of the wrong type can fail the cast.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unni;
      TextView unni = ViewBindings.findChildViewById(rootView, id);
      if (unni == null) {
        break missingId;
      }

      // line and the first argument are the same object, so getRoot() and the line field return
      // one view.
      return new ItemItemInforTongjiBinding((LinearLayout) rootView, count, line, name, unni);
    }
    // id holds whichever of count, name or unni was missing first; getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
