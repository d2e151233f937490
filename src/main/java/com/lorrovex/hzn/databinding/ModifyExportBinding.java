/*
 * Binds the modify_export layout, exposing an ImageView, a TextView and a RecyclerView under a
 * LinearLayout root. inflate inflates detached, optionally adds the root to a parent and calls
 * bind; bind is also usable directly on an inflated root. bind looks up modify_export_delete,
 * modify_export_modify and modify_export_recy in that order and builds the instance only when all
 * three are present, so its public fields hold no nulls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ModifyExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView modifyExportDelete;

  @NonNull
  public final TextView modifyExportModify;

  @NonNull
  public final RecyclerView modifyExportRecy;

  private ModifyExportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView modifyExportDelete, @NonNull TextView modifyExportModify,
      @NonNull RecyclerView modifyExportRecy) {
    this.rootView = rootView;
    this.modifyExportDelete = modifyExportDelete;
    this.modifyExportModify = modifyExportModify;
    this.modifyExportRecy = modifyExportRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached and its XML layout
    // params go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root, which bind casts to LinearLayout;
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.modify_export, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyExportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.modify_export_delete;
      ImageView modifyExportDelete = ViewBindings.findChildViewById(rootView, id);
      if (modifyExportDelete == null) {
        break missingId;
      }

      id = R.id.modify_export_modify;
      TextView modifyExportModify = ViewBindings.findChildViewById(rootView, id);
      if (modifyExportModify == null) {
        break missingId;
      }

      // Checked last, so a missing RecyclerView is reported only when the ImageView and TextView
      // are both present.
      id = R.id.modify_export_recy;
      RecyclerView modifyExportRecy = ViewBindings.findChildViewById(rootView, id);
      if (modifyExportRecy == null) {
        break missingId;
      }

      // The cast raises ClassCastException if rootView is not a LinearLayout, even with all
      // children found.
      return new ModifyExportBinding((LinearLayout) rootView, modifyExportDelete,
          modifyExportModify, modifyExportRecy);
    }
    // Example: with modify_export_delete absent, the first check breaks, id stays
    // modify_export_delete, and the message names that entry whatever the other two lookups would
    // have found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
