/*
 * Binds the add_dormintor layout, which has a RelativeLayout root, to a TextView and a
 * RecyclerView. Both inflate overloads funnel into bind, which finds each child by id in order and
 * constructs the binding only when both exist. getRoot returns the RelativeLayout type, matching
 * the cast in bind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AddDormintorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDormintorCommit;

  @NonNull
  public final RecyclerView addDormintorRecy;

  private AddDormintorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDormintorCommit, @NonNull RecyclerView addDormintorRecy) {
    this.rootView = rootView;
    this.addDormintorCommit = addDormintorCommit;
    this.addDormintorRecy = addDormintorRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDormintorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDormintorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params, but the inflater never attaches it.
    // Attaching is left to the check on the next line, and with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.add_dormintor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDormintorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The TextView is checked before the RecyclerView, so if both ids are absent the error names
      // add_dormintor_commit.
      id = R.id.add_dormintor_commit;
      TextView addDormintorCommit = ViewBindings.findChildViewById(rootView, id);
      if (addDormintorCommit == null) {
        break missingId;
      }

      id = R.id.add_dormintor_recy;
      RecyclerView addDormintorRecy = ViewBindings.findChildViewById(rootView, id);
      if (addDormintorRecy == null) {
        break missingId;
      }

      // Unlike most bindings in this package, this one casts the root to RelativeLayout, so the
      // layout's root element must be of that type.
      return new AddDormintorBinding((RelativeLayout) rootView, addDormintorCommit, addDormintorRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
