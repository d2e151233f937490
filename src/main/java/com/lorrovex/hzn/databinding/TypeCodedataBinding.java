/*
 * Binds the type_codedata resource: a TextView and a RecyclerView found by id under a LinearLayout
 * root and exposed as final fields. inflate passes the inflated root to bind. bind checks title
 * first and then type_code_recy, and throws NullPointerException with the resource name of the
 * first missing id.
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

import com.lorrovex.hzn.R;

public final class TypeCodedataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView typeCodeRecy;

  private TypeCodedataBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull RecyclerView typeCodeRecy) {
    this.rootView = rootView;
    this.title = title;
    this.typeCodeRecy = typeCodeRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeCodedataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeCodedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.type_codedata, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeCodedataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_code_recy;
      RecyclerView typeCodeRecy = rootView.findViewById(id);
      if (typeCodeRecy == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups pass, so a root of another type
      // fails with ClassCastException, not with the missing-view error.
      return new TypeCodedataBinding((LinearLayout) rootView, title, typeCodeRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
