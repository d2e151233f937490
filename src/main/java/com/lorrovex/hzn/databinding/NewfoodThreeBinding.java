/*
 * Binds the newfood_three layout, exposing a date TextView and a RecyclerView inside a
 * LinearLayout root. inflate builds the tree without attaching it, adds it to the given parent on
 * request, then hands it to bind. bind looks up both ids in turn and throws on the first one it
 * cannot find.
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

public final class NewfoodThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nwfoodThreeDate;

  @NonNull
  public final RecyclerView nwfoodThreeRecy;

  private NewfoodThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView nwfoodThreeDate,
      @NonNull RecyclerView nwfoodThreeRecy) {
    this.rootView = rootView;
    this.nwfoodThreeDate = nwfoodThreeDate;
    this.nwfoodThreeRecy = nwfoodThreeRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewfoodThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout params
    // are left for the caller to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewfoodThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand below keeps the returned root equal to the layout root
    // whether or not a parent is given.
    View root = inflater.inflate(R.layout.newfood_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewfoodThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both views are absent, the exception
      // names nwfood_three_date, because the block is left at the first failure.
      id = R.id.nwfood_three_date;
      TextView nwfoodThreeDate = rootView.findViewById(id);
      if (nwfoodThreeDate == null) {
        break missingId;
      }

      id = R.id.nwfood_three_recy;
      RecyclerView nwfoodThreeRecy = rootView.findViewById(id);
      if (nwfoodThreeRecy == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new NewfoodThreeBinding((LinearLayout) rootView, nwfoodThreeDate, nwfoodThreeRecy);
    }
    // getResourceName turns the numeric id left in id into its full resource name, which the
    // message below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
