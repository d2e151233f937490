/*
 * Binds a list item whose LinearLayout root contains one CheckContentView, exposed as contentView.
 * Inflating always runs through bind, and bind throws a NullPointerException carrying the resource
 * name of content_view if that child cannot be found.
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

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CheckContentView;

public final class ItemPopSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckContentView contentView;

  private ItemPopSignBinding(@NonNull LinearLayout rootView,
      @NonNull CheckContentView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a parent, when present, only supplies
    // layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.item_pop_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      // The found view is assigned as a CheckContentView, so a view with this id but a different
      // class fails on this assignment with ClassCastException.
      CheckContentView contentView = ViewBindings.findChildViewById(rootView, R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      return new ItemPopSignBinding((LinearLayout) rootView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
