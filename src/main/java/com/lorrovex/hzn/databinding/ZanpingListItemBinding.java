/*
 * Binds the zanping_list_item layout, whose only required child is a TextView, to a typed field.
 * inflate creates the tree and passes it to bind. bind either wraps the root LinearLayout with
 * that TextView or throws, naming the missing id.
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

public final class ZanpingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zanpingListItemName;

  private ZanpingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zanpingListItemName) {
    this.rootView = rootView;
    this.zanpingListItemName = zanpingListItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZanpingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZanpingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching only on request gives the root layout params from parent;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.zanping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZanpingListItemBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.zanping_list_item_name;
      TextView zanpingListItemName = ViewBindings.findChildViewById(rootView, id);
      if (zanpingListItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ZanpingListItemBinding((LinearLayout) rootView, zanpingListItemName);
    }
    // Reached only through the break above, so id is always the name field's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
