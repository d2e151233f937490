/*
 * Binds the type_tea layout, holding its EditText type_tea_editview and RecyclerView type_tea_recy
 * next to the LinearLayout root. inflate inflates the layout and hands it to bind. bind resolves
 * both ids or throws a NullPointerException naming the missing one.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class TypeTeaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText typeTeaEditview;

  @NonNull
  public final RecyclerView typeTeaRecy;

  private TypeTeaBinding(@NonNull LinearLayout rootView, @NonNull EditText typeTeaEditview,
      @NonNull RecyclerView typeTeaRecy) {
    this.rootView = rootView;
    this.typeTeaEditview = typeTeaEditview;
    this.typeTeaRecy = typeTeaRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeTeaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.type_tea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeTeaBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // type_tea_editview is looked up before type_tea_recy, so when both are missing the error
    // names type_tea_editview.
    missingId: {
      id = R.id.type_tea_editview;
      EditText typeTeaEditview = ViewBindings.findChildViewById(rootView, id);
      if (typeTeaEditview == null) {
        break missingId;
      }

      id = R.id.type_tea_recy;
      RecyclerView typeTeaRecy = ViewBindings.findChildViewById(rootView, id);
      if (typeTeaRecy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new TypeTeaBinding((LinearLayout) rootView, typeTeaEditview, typeTeaRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
