/*
 * Binds the export_item layout, a LinearLayout holding a check image and a name label. inflate
 * creates the tree without attaching it and hands the root to bind. bind finds both children in
 * order and throws an exception naming the first missing id.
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

public final class ExportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exportItemCheck;

  @NonNull
  public final TextView exportItemName;

  /**
   * Private, so bind is the only source of instances, after both lookups have succeeded.
   */
  private ExportItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exportItemCheck, @NonNull TextView exportItemName) {
    this.rootView = rootView;
    this.exportItemCheck = exportItemCheck;
    this.exportItemName = exportItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the returned view as the new root, which bind needs. A
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.export_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup: if export_item_check is missing, the message names it, and
    // export_item_name is never searched for.
    int id;
    missingId: {
      id = R.id.export_item_check;
      ImageView exportItemCheck = ViewBindings.findChildViewById(rootView, R.id.export_item_check);
      if (exportItemCheck == null) {
        break missingId;
      }

      id = R.id.export_item_name;
      TextView exportItemName = ViewBindings.findChildViewById(rootView, R.id.export_item_name);
      if (exportItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ExportItemBinding((LinearLayout) rootView, exportItemCheck, exportItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
