/*
 * Wraps the root of the bottomsheet_networkdisk_authority layout together with its image view and
 * list, so callers reach them through typed fields instead of lookups. Both inflate overloads
 * create the view tree and hand it to bind, which finds each child by id and builds the holder
 * only when all are found.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class BottomsheetNetworkdiskAuthorityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNaAdd;

  @NonNull
  public final RecyclerView rvNaAuthority;

  private BottomsheetNetworkdiskAuthorityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNaAdd, @NonNull RecyclerView rvNaAuthority) {
    this.rootView = rootView;
    this.ivNaAdd = ivNaAdd;
    this.rvNaAuthority = rvNaAuthority;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetNetworkdiskAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetNetworkdiskAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done separately below, and bind still receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.bottomsheet_networkdisk_authority, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetNetworkdiskAuthorityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_na_add;
      ImageView ivNaAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivNaAdd == null) {
        break missingId;
      }

      id = R.id.rv_na_authority;
      RecyclerView rvNaAuthority = ViewBindings.findChildViewById(rootView, id);
      if (rvNaAuthority == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new BottomsheetNetworkdiskAuthorityBinding((LinearLayout) rootView, ivNaAdd,
          rvNaAuthority);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
