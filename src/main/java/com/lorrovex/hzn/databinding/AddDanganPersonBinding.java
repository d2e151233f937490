/*
 * Wraps the add_dangan_person layout, a LinearLayout root holding one RecyclerView, behind typed
 * fields. inflate creates the tree and defers to bind, which finds the list by id. If the layout
 * lacks that id, bind fails with a NullPointerException naming it.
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

public final class AddDanganPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addDanganRecy;

  private AddDanganPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addDanganRecy) {
    this.rootView = rootView;
    this.addDanganRecy = addDanganRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDanganPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back detached and its layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDanganPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_dangan_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDanganPersonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.add_dangan_recy;
      RecyclerView addDanganRecy = ViewBindings.findChildViewById(rootView, id);
      if (addDanganRecy == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new AddDanganPersonBinding((LinearLayout) rootView, addDanganRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
