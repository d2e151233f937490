/*
 * Plain view binding for the item_attendance row. It finds the two text views inside a
 * LinearLayout root and exposes them as fields, with no bound data and no rebinding.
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

public final class ItemAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAClassName;

  @NonNull
  public final TextView tvATypeName;

  private ItemAttendanceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAClassName,
      @NonNull TextView tvATypeName) {
    this.rootView = rootView;
    this.tvAClassName = tvAClassName;
    this.tvATypeName = tvATypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view keeps the parent's layout parameters
    // while still attaching it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so on a miss the break leaves id pointing at
    // the absent view for the error message.
    missingId: {
      id = R.id.tv_a_className;
      TextView tvAClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvAClassName == null) {
        break missingId;
      }

      id = R.id.tv_a_typeName;
      TextView tvATypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvATypeName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemAttendanceBinding((LinearLayout) rootView, tvAClassName, tvATypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
