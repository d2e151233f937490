/*
 * Binds the food_query_layout layout, whose LinearLayout root holds an EditText, a TextView and a
 * RecyclerView, so callers read those views from fields. inflate creates the tree and forwards it
 * to bind. bind looks up each id once and either returns a binding holding all three views or
 * throws, naming the first id it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class FoodQueryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so bind's assignment throws ClassCastException if the view with id
   * food_query_edit is of any other class.
   */
  @NonNull
  public final EditText foodQueryEdit;

  @NonNull
  public final TextView foodQueryQuery;

  @NonNull
  public final RecyclerView foodQueryRecy;

  private FoodQueryLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText foodQueryEdit,
      @NonNull TextView foodQueryQuery, @NonNull RecyclerView foodQueryRecy) {
    this.rootView = rootView;
    this.foodQueryEdit = foodQueryEdit;
    this.foodQueryQuery = foodQueryQuery;
    this.foodQueryRecy = foodQueryRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodQueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_query_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodQueryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.food_query_edit;
      EditText foodQueryEdit = rootView.findViewById(id);
      if (foodQueryEdit == null) {
        break missingId;
      }

      id = R.id.food_query_query;
      TextView foodQueryQuery = rootView.findViewById(id);
      if (foodQueryQuery == null) {
        break missingId;
      }

      id = R.id.food_query_recy;
      RecyclerView foodQueryRecy = rootView.findViewById(id);
      if (foodQueryRecy == null) {
        break missingId;
      }

      return new FoodQueryLayoutBinding((LinearLayout) rootView, foodQueryEdit, foodQueryQuery,
          foodQueryRecy);
    }
    // Reached only through a break, so id is one of the three looked-up ids; getResourceName turns
    // it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
