/*
 * Holds direct references to the children of the food_query_studentitem layout, a LinearLayout
 * with a CircleImageView and two TextViews. Both inflate overloads end in bind, which finds each
 * child by ID and fails with a NullPointerException naming the first ID it cannot find.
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

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class FoodQueryStudentitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView foodQueryStudentitemPersonimage;

  @NonNull
  public final TextView foodQueryStudentitemPersonname;

  @NonNull
  public final TextView foodQueryStudentitemPersonorg;

  private FoodQueryStudentitemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView foodQueryStudentitemPersonimage,
      @NonNull TextView foodQueryStudentitemPersonname,
      @NonNull TextView foodQueryStudentitemPersonorg) {
    this.rootView = rootView;
    this.foodQueryStudentitemPersonimage = foodQueryStudentitemPersonimage;
    this.foodQueryStudentitemPersonname = foodQueryStudentitemPersonname;
    this.foodQueryStudentitemPersonorg = foodQueryStudentitemPersonorg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodQueryStudentitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodQueryStudentitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching the root. Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.food_query_studentitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodQueryStudentitemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child. Lookups
    // run in field order and stop at that child.
    missingId: {
      id = R.id.food_query_studentitem_personimage;
      CircleImageView foodQueryStudentitemPersonimage = rootView.findViewById(id);
      if (foodQueryStudentitemPersonimage == null) {
        break missingId;
      }

      id = R.id.food_query_studentitem_personname;
      TextView foodQueryStudentitemPersonname = rootView.findViewById(id);
      if (foodQueryStudentitemPersonname == null) {
        break missingId;
      }

      id = R.id.food_query_studentitem_personorg;
      TextView foodQueryStudentitemPersonorg = rootView.findViewById(id);
      if (foodQueryStudentitemPersonorg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another view type throws ClassCastException
      // here.
      return new FoodQueryStudentitemBinding((LinearLayout) rootView,
          foodQueryStudentitemPersonimage, foodQueryStudentitemPersonname,
          foodQueryStudentitemPersonorg);
    }
    // Turns the numeric ID into a readable name of the form package:type/entry. For example, if
    // only the third lookup failed, the name ends in id/food_query_studentitem_personorg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
