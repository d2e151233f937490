/*
 * Gives typed handles to the two LinearLayout children of the bottomsheet_select_map layout,
 * ll_bsm_satellite and ll_bsm_standard, plus the LinearLayout root. inflate creates the tree, and
 * bind looks up both children before building the holder. If either child is absent, bind throws a
 * NullPointerException naming that id instead.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class BottomsheetSelectMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBsmSatellite;

  @NonNull
  public final LinearLayout llBsmStandard;

  private BottomsheetSelectMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBsmSatellite, @NonNull LinearLayout llBsmStandard) {
    this.rootView = rootView;
    this.llBsmSatellite = llBsmSatellite;
    this.llBsmStandard = llBsmStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSelectMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bsm_satellite;
      LinearLayout llBsmSatellite = ViewBindings.findChildViewById(rootView, id);
      if (llBsmSatellite == null) {
        break missingId;
      }

      id = R.id.ll_bsm_standard;
      LinearLayout llBsmStandard = ViewBindings.findChildViewById(rootView, id);
      if (llBsmStandard == null) {
        break missingId;
      }

      // All three values are LinearLayouts. The constructor's first argument must be the root, and
      // the other two the children in satellite, standard order.
      return new BottomsheetSelectMapBinding((LinearLayout) rootView, llBsmSatellite, llBsmStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
