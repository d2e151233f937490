/*
 * Gives typed access to the cj_fenxi_choice_time layout, whose LinearLayout root holds a
 * RecyclerView. inflate produces the view tree and bind looks up the RecyclerView by ID, returning
 * a binding whose cjFenxiChoicetimeRecy field is never null, or throwing when the ID is absent.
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

public final class CjFenxiChoiceTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list view is exposed; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView cjFenxiChoicetimeRecy;

  private CjFenxiChoiceTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cjFenxiChoicetimeRecy) {
    this.rootView = rootView;
    this.cjFenxiChoicetimeRecy = cjFenxiChoicetimeRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CjFenxiChoiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CjFenxiChoiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters but the inflater does not attach; attaching happens next, and
    // only on request.
    View root = inflater.inflate(R.layout.cj_fenxi_choice_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CjFenxiChoiceTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.cj_fenxi_choicetime_recy;
      RecyclerView cjFenxiChoicetimeRecy = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiChoicetimeRecy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the field type, or the cast throws
      // ClassCastException.
      return new CjFenxiChoiceTimeBinding((LinearLayout) rootView, cjFenxiChoicetimeRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException whose message ends with the full resource
    // name, such as package:id/cj_fenxi_choicetime_recy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
