/*
 * Ties the four children of the food_door_mange layout, a LinearLayout, two TextViews and a
 * RecyclerView, to final fields beside the LinearLayout root. Both inflate overloads produce a
 * detached or parent-attached root and pass it to bind. bind checks the ids in a fixed order and
 * builds the instance only when all four are present; otherwise it throws, naming the first absent
 * one.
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

public final class FoodDoorMangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * foodDoorAddmoneyLine and foodDoorAddmoneyMoney are separate views of different types, a
   * LinearLayout and a TextView, looked up by separate ids.
   */
  @NonNull
  public final LinearLayout foodDoorAddmoneyLine;

  @NonNull
  public final TextView foodDoorAddmoneyMoney;

  @NonNull
  public final TextView foodDoorChoicetime;

  @NonNull
  public final RecyclerView foodDoorRecy;

  private FoodDoorMangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout foodDoorAddmoneyLine, @NonNull TextView foodDoorAddmoneyMoney,
      @NonNull TextView foodDoorChoicetime, @NonNull RecyclerView foodDoorRecy) {
    this.rootView = rootView;
    this.foodDoorAddmoneyLine = foodDoorAddmoneyLine;
    this.foodDoorAddmoneyMoney = foodDoorAddmoneyMoney;
    this.foodDoorChoicetime = foodDoorChoicetime;
    this.foodDoorRecy = foodDoorRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodDoorMangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDoorMangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the returned root is always the
    // food_door_mange root, whatever the parent.
    View root = inflater.inflate(R.layout.food_door_mange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDoorMangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If food_door_addmoney_line and food_door_addmoney_money exist but food_door_choicetime does
    // not, the third check breaks out with id holding food_door_choicetime, and food_door_recy is
    // never searched.
    missingId: {
      id = R.id.food_door_addmoney_line;
      LinearLayout foodDoorAddmoneyLine = rootView.findViewById(id);
      if (foodDoorAddmoneyLine == null) {
        break missingId;
      }

      id = R.id.food_door_addmoney_money;
      TextView foodDoorAddmoneyMoney = rootView.findViewById(id);
      if (foodDoorAddmoneyMoney == null) {
        break missingId;
      }

      id = R.id.food_door_choicetime;
      TextView foodDoorChoicetime = rootView.findViewById(id);
      if (foodDoorChoicetime == null) {
        break missingId;
      }

      id = R.id.food_door_recy;
      RecyclerView foodDoorRecy = rootView.findViewById(id);
      if (foodDoorRecy == null) {
        break missingId;
      }

      // All four locals are non-null here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FoodDoorMangeBinding((LinearLayout) rootView, foodDoorAddmoneyLine,
          foodDoorAddmoneyMoney, foodDoorChoicetime, foodDoorRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
