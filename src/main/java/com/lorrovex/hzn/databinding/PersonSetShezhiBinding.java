/*
 * Wraps the person_set_shezhi layout: inflate builds the view tree and hands it to bind, which
 * finds the outline TextView and the RecyclerView under the root and stores them, with the root,
 * in final fields. Callers then reach the child views through the public fields and the whole tree
 * through getRoot, so no further lookups are needed once bind succeeds.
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

public final class PersonSetShezhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personSetShezhiOutline;

  @NonNull
  public final RecyclerView personSetShezhiRecy;

  private PersonSetShezhiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personSetShezhiOutline, @NonNull RecyclerView personSetShezhiRecy) {
    this.rootView = rootView;
    this.personSetShezhiOutline = personSetShezhiOutline;
    this.personSetShezhiRecy = personSetShezhiRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonSetShezhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonSetShezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so inflate returns the layout's
    // own root instead of parent; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.person_set_shezhi, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonSetShezhiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.person_set_shezhi_outline;
      TextView personSetShezhiOutline = ViewBindings.findChildViewById(rootView, id);
      if (personSetShezhiOutline == null) {
        break missingId;
      }

      id = R.id.person_set_shezhi_recy;
      RecyclerView personSetShezhiRecy = ViewBindings.findChildViewById(rootView, id);
      if (personSetShezhiRecy == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new PersonSetShezhiBinding((LinearLayout) rootView, personSetShezhiOutline,
          personSetShezhiRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
