/*
 * Wraps the popup_year_week layout, a ShadowLayout root holding two NumberPicker views and a
 * confirm TextView, in typed public fields. Both inflate overloads build the view tree and pass it
 * to bind, which looks up every child by ID and either returns a binding or throws.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lihang.ShadowLayout;
import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class PopupYearWeekBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final NumberPicker npWeek;

  @NonNull
  public final NumberPicker npYear;

  @NonNull
  public final TextView tvConfirm;

  private PopupYearWeekBinding(@NonNull ShadowLayout rootView, @NonNull NumberPicker npWeek,
      @NonNull NumberPicker npYear, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.npWeek = npWeek;
    this.npYear = npYear;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupYearWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupYearWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root rather than the parent, and
    // parent only supplies layout params. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.popup_year_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupYearWeekBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run in this order and stop at the first miss. For example, with np_week found and
    // np_year absent, the error names np_year and tv_confirm is never searched.
    missingId: {
      id = R.id.np_week;
      NumberPicker npWeek = ViewBindings.findChildViewById(rootView, id);
      if (npWeek == null) {
        break missingId;
      }

      id = R.id.np_year;
      NumberPicker npYear = ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ShadowLayout.
      return new PopupYearWeekBinding((ShadowLayout) rootView, npWeek, npYear, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
