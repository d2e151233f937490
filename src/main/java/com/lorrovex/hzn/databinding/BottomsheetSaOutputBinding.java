/*
 * Exposes the five text views of the bottomsheet_sa_output layout as final public fields on an
 * immutable holder. A caller either inflates through one of the inflate methods or passes an
 * already inflated tree to bind. Both paths end in bind, which looks up the children in field
 * order and either returns a fully populated instance or throws. Nothing here sets text or
 * listeners; that is left to whoever holds the binding.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class BottomsheetSaOutputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCTitle;

  @NonNull
  public final TextView tvSoBegin;

  @NonNull
  public final TextView tvSoEnd;

  @NonNull
  public final TextView tvSoSubmit;

  @NonNull
  public final TextView tvSoType;

  private BottomsheetSaOutputBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCTitle,
      @NonNull TextView tvSoBegin, @NonNull TextView tvSoEnd, @NonNull TextView tvSoSubmit,
      @NonNull TextView tvSoType) {
    this.rootView = rootView;
    this.tvCTitle = tvCTitle;
    this.tvSoBegin = tvSoBegin;
    this.tvSoEnd = tvSoEnd;
    this.tvSoSubmit = tvSoSubmit;
    this.tvSoType = tvSoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSaOutputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML are not turned into layout
    // parameters until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSaOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_sa_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSaOutputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each of the five lookups overwrites id before searching, so when the block is left, id
      // holds exactly the view that was not found.
      id = R.id.tv_c_title;
      TextView tvCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCTitle == null) {
        break missingId;
      }

      id = R.id.tv_so_begin;
      TextView tvSoBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvSoBegin == null) {
        break missingId;
      }

      id = R.id.tv_so_end;
      TextView tvSoEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSoEnd == null) {
        break missingId;
      }

      id = R.id.tv_so_submit;
      TextView tvSoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSoSubmit == null) {
        break missingId;
      }

      id = R.id.tv_so_type;
      TextView tvSoType = ViewBindings.findChildViewById(rootView, id);
      if (tvSoType == null) {
        break missingId;
      }

      return new BottomsheetSaOutputBinding((LinearLayout) rootView, tvCTitle, tvSoBegin, tvSoEnd,
          tvSoSubmit, tvSoType);
    }
    // Reached only through a break. When all five lookups succeed, the method returns above and
    // never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
