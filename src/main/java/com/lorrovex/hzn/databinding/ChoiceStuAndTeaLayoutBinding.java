/*
 * Gives typed access to the views of the choice_stu_and_tea_layout layout, a LinearLayout root
 * holding a RadioGroup and a RadioButton. Both inflate overloads lead to bind, which finds each
 * child by ID and builds the instance through the private constructor, so every instance holds
 * non-null views.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ChoiceStuAndTeaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton stuAndTeaR1;

  @NonNull
  public final RadioGroup stuAndTeaRg;

  private ChoiceStuAndTeaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton stuAndTeaR1, @NonNull RadioGroup stuAndTeaRg) {
    this.rootView = rootView;
    this.stuAndTeaR1 = stuAndTeaR1;
    this.stuAndTeaRg = stuAndTeaRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceStuAndTeaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceStuAndTeaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent only supplies layout
    // parameters, and attaching is done once below when requested.
    View root = inflater.inflate(R.layout.choice_stu_and_tea_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceStuAndTeaLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.stu_and_tea_r1;
      RadioButton stuAndTeaR1 = ViewBindings.findChildViewById(rootView, id);
      if (stuAndTeaR1 == null) {
        break missingId;
      }

      // The RadioButton is looked up before the group, so if both are missing the error names
      // stu_and_tea_r1.
      id = R.id.stu_and_tea_rg;
      RadioGroup stuAndTeaRg = ViewBindings.findChildViewById(rootView, id);
      if (stuAndTeaRg == null) {
        break missingId;
      }

      return new ChoiceStuAndTeaLayoutBinding((LinearLayout) rootView, stuAndTeaR1, stuAndTeaRg);
    }
    // id still holds the ID whose lookup failed, for example R.id.stu_and_tea_rg when only the
    // group is absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
