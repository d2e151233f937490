/*
 * Wraps the type_code_item layout. inflate builds the view tree and hands its root to bind, which
 * finds the single TextView type_code_name and keeps it beside the LinearLayout root.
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

public final class TypeCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeCodeName;

  private TypeCodeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView typeCodeName) {
    this.rootView = rootView;
    this.typeCodeName = typeCodeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only provides layout params; addView below does the
    // attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.type_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeCodeItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // With only one lookup, id is always type_code_name when the break is taken.
    missingId: {
      id = R.id.type_code_name;
      TextView typeCodeName = ViewBindings.findChildViewById(rootView, id);
      if (typeCodeName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws before any binding exists.
      return new TypeCodeItemBinding((LinearLayout) rootView, typeCodeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
