/*
 * Gives typed access to the choice_time1 layout: a LinearLayout root and one TimePicker. inflate
 * parses the layout and hands the root to bind, which finds the picker by ID and only then
 * constructs the object, so timepicker1 is never null in a built instance.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ChoiceTime1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimePicker timepicker1;

  private ChoiceTime1Binding(@NonNull LinearLayout rootView, @NonNull TimePicker timepicker1) {
    this.rootView = rootView;
    this.timepicker1 = timepicker1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceTime1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceTime1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choice_time1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceTime1Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.timepicker1;
      TimePicker timepicker1 = ViewBindings.findChildViewById(rootView, id);
      if (timepicker1 == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root LinearLayout; passing a view of any other
      // type throws ClassCastException here.
      return new ChoiceTime1Binding((LinearLayout) rootView, timepicker1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException naming the resource, in the form
    // package:id/timepicker1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
