/*
 * Binds the popup_select_mini layout, a LinearLayout root holding one rv_sheet RecyclerView, to a
 * typed field. Either inflate overload inflates the layout and hands it to bind, which builds the
 * instance only if rv_sheet is found.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PopupSelectMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSheet;

  /**
   * Private; bind calls it only after rvSheet has been found.
   */
  private PopupSelectMiniBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSheet) {
    this.rootView = rootView;
    this.rvSheet = rvSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Adding the root to it happens below, and that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_select_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectMiniBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_sheet;
      RecyclerView rvSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvSheet == null) {
        break missingId;
      }

      return new PopupSelectMiniBinding((LinearLayout) rootView, rvSheet);
    }
    // There is only one lookup, so id here is always R.id.rv_sheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
