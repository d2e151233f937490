/*
 * Binds the item_popup_select layout: a LinearLayout root and one TextView, tvPpTitle. inflate
 * builds the view tree and passes it to bind, which finds the title and wraps both views in a new
 * instance.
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

public final class ItemPopupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPpTitle;

  private ItemPopupSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPpTitle) {
    this.rootView = rootView;
    this.tvPpTitle = tvPpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSelectBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single child the resource name is resolved right inside the failure branch, and the
    // String is carried out of the block instead of an int id.
    missingId: {
      TextView tvPpTitle = rootView.findViewById(R.id.tv_pp_title);
      if (tvPpTitle == null) {
        // The numeric id becomes its readable resource name for the exception message.
        missingId = rootView.getResources().getResourceName(R.id.tv_pp_title);
        break missingId;
      }
      return new ItemPopupSelectBinding((LinearLayout) rootView, tvPpTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
