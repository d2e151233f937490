/*
 * Binds the newfood_two layout: three RecyclerViews, four TextViews and a nested LinearLayout,
 * foodtwoRightmemo, all under a LinearLayout root. Callers get an instance only through inflate or
 * bind. inflate creates the tree detached, adds it to the parent when asked, and passes it to
 * bind. bind checks the eight ids in a fixed order and stops at the first absent one, so no
 * binding is ever built with some fields unset.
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

public final class NewfoodTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foodtwoBack;

  @NonNull
  public final TextView foodtwoDate;

  @NonNull
  public final RecyclerView foodtwoHeadrecy;

  @NonNull
  public final RecyclerView foodtwoLeftrecy;

  /**
   * Typed as LinearLayout, so the view carrying this id in the layout must be one; in bind any
   * other widget type fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final LinearLayout foodtwoRightmemo;

  @NonNull
  public final TextView foodtwoRightmoney;

  @NonNull
  public final TextView foodtwoRightname;

  @NonNull
  public final RecyclerView foodtwoRightrecy;

  private NewfoodTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView foodtwoBack,
      @NonNull TextView foodtwoDate, @NonNull RecyclerView foodtwoHeadrecy,
      @NonNull RecyclerView foodtwoLeftrecy, @NonNull LinearLayout foodtwoRightmemo,
      @NonNull TextView foodtwoRightmoney, @NonNull TextView foodtwoRightname,
      @NonNull RecyclerView foodtwoRightrecy) {
    this.rootView = rootView;
    this.foodtwoBack = foodtwoBack;
    this.foodtwoDate = foodtwoDate;
    this.foodtwoHeadrecy = foodtwoHeadrecy;
    this.foodtwoLeftrecy = foodtwoLeftrecy;
    this.foodtwoRightmemo = foodtwoRightmemo;
    this.foodtwoRightmoney = foodtwoRightmoney;
    this.foodtwoRightname = foodtwoRightname;
    this.foodtwoRightrecy = foodtwoRightrecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewfoodTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is an unattached tree
    // with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewfoodTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own view; attaching, if any,
    // happens only in the addView step below.
    View root = inflater.inflate(R.layout.newfood_two, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws, so callers must pass a parent
      // whenever they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewfoodTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if foodtwo_back is found but foodtwo_date is not, id holds R.id.foodtwo_date when
      // the break runs, so the message names foodtwo_date and the remaining six lookups are
      // skipped.
      id = R.id.foodtwo_back;
      TextView foodtwoBack = rootView.findViewById(id);
      if (foodtwoBack == null) {
        break missingId;
      }

      id = R.id.foodtwo_date;
      TextView foodtwoDate = rootView.findViewById(id);
      if (foodtwoDate == null) {
        break missingId;
      }

      id = R.id.foodtwo_headrecy;
      RecyclerView foodtwoHeadrecy = rootView.findViewById(id);
      if (foodtwoHeadrecy == null) {
        break missingId;
      }

      id = R.id.foodtwo_leftrecy;
      RecyclerView foodtwoLeftrecy = rootView.findViewById(id);
      if (foodtwoLeftrecy == null) {
        break missingId;
      }

      id = R.id.foodtwo_rightmemo;
      // Assigning the lookup result to a LinearLayout casts it, so a view of another type under
      // this id throws here rather than breaking out.
      LinearLayout foodtwoRightmemo = rootView.findViewById(id);
      if (foodtwoRightmemo == null) {
        break missingId;
      }

      id = R.id.foodtwo_rightmoney;
      TextView foodtwoRightmoney = rootView.findViewById(id);
      if (foodtwoRightmoney == null) {
        break missingId;
      }

      id = R.id.foodtwo_rightname;
      TextView foodtwoRightname = rootView.findViewById(id);
      if (foodtwoRightname == null) {
        break missingId;
      }

      id = R.id.foodtwo_rightrecy;
      RecyclerView foodtwoRightrecy = rootView.findViewById(id);
      if (foodtwoRightrecy == null) {
        break missingId;
      }

      // Built only once all eight lookups return non-null, which is what lets every public field
      // carry @NonNull.
      return new NewfoodTwoBinding((LinearLayout) rootView, foodtwoBack, foodtwoDate,
          foodtwoHeadrecy, foodtwoLeftrecy, foodtwoRightmemo, foodtwoRightmoney, foodtwoRightname,
          foodtwoRightrecy);
    }
    // Only the first missing id is reported; a layout lacking several of them needs repeated runs
    // to surface each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
