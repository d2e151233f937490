/*
 * Binds the bottomsheet_list layout, a RecyclerView and an add text under a LinearLayout root.
 * inflate builds the tree and bind resolves both children, throwing with the resource name of
 * whichever it finds missing first.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class BottomsheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLList;

  @NonNull
  public final TextView tvLAdd;

  private BottomsheetListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLList,
      @NonNull TextView tvLAdd) {
    this.rootView = rootView;
    this.rvLList = rvLList;
    this.tvLAdd = tvLAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add happens below, and only if requested; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_l_list is checked before tv_l_add, so if both are absent only rv_l_list is reported.
      id = R.id.rv_l_list;
      RecyclerView rvLList = ViewBindings.findChildViewById(rootView, id);
      if (rvLList == null) {
        break missingId;
      }

      id = R.id.tv_l_add;
      TextView tvLAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLAdd == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new BottomsheetListBinding((LinearLayout) rootView, rvLList, tvLAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
