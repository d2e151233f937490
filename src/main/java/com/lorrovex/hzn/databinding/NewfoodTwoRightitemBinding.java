/*
 * Binds newfood_two_rightitem, a LinearLayout root holding two TextViews, rightMoneyNumber and
 * rightName. inflate creates the item unattached, optionally adds it to the parent, then hands it
 * to bind. bind resolves both ids in order and throws on the first absent one.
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

public final class NewfoodTwoRightitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rightMoneyNumber;

  @NonNull
  public final TextView rightName;

  private NewfoodTwoRightitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rightMoneyNumber, @NonNull TextView rightName) {
    this.rootView = rootView;
    this.rightMoneyNumber = rightMoneyNumber;
    this.rightName = rightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewfoodTwoRightitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the item gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewfoodTwoRightitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the view passed to bind is the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.newfood_two_rightitem, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewfoodTwoRightitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked before right_name, so if both are absent the exception names right_money_number.
      id = R.id.right_money_number;
      TextView rightMoneyNumber = rootView.findViewById(id);
      if (rightMoneyNumber == null) {
        break missingId;
      }

      id = R.id.right_name;
      TextView rightName = rootView.findViewById(id);
      if (rightName == null) {
        break missingId;
      }

      // Only built once both lookups succeed; a non-LinearLayout root fails the cast with
      // ClassCastException.
      return new NewfoodTwoRightitemBinding((LinearLayout) rootView, rightMoneyNumber, rightName);
    }
    // Turns the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
