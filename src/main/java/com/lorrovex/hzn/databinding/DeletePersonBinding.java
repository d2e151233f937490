/*
 * Inflates delete_person and holds its LinearLayout root with a TextView and a RecyclerView found
 * inside it. inflate passes the root to bind, which builds the binding only when both ids resolve
 * and otherwise throws a NullPointerException naming the first one absent.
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
import com.lorrovex.hzn.R;

public final class DeletePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deletePersonNumber;

  @NonNull
  public final RecyclerView deletePersonRecy;

  private DeletePersonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deletePersonNumber, @NonNull RecyclerView deletePersonRecy) {
    this.rootView = rootView;
    this.deletePersonNumber = deletePersonNumber;
    this.deletePersonRecy = deletePersonRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.delete_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.delete_person_number;
      TextView deletePersonNumber = ViewBindings.findChildViewById(rootView, id);
      if (deletePersonNumber == null) {
        break missingId;
      }

      // Reached only when delete_person_number was found. If this lookup fails, id now holds
      // delete_person_recy and the message names it.
      id = R.id.delete_person_recy;
      RecyclerView deletePersonRecy = ViewBindings.findChildViewById(rootView, id);
      if (deletePersonRecy == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new DeletePersonBinding((LinearLayout) rootView, deletePersonNumber, deletePersonRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
