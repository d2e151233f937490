/*
 * Gives typed access to the item_es_census layout: a ProgressBar and two TextViews inside a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind checks
 * pb_ec_pb, tv_ec_info and tv_ec_titile in that order and throws a NullPointerException naming the
 * first one it cannot find. The field and the id use the spellings tvEcTitile and tv_ec_titile, so
 * callers must refer to them that way.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemEsCensusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbEcPb;

  @NonNull
  public final TextView tvEcInfo;

  @NonNull
  public final TextView tvEcTitile;

  private ItemEsCensusBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbEcPb,
      @NonNull TextView tvEcInfo, @NonNull TextView tvEcTitile) {
    this.rootView = rootView;
    this.pbEcPb = pbEcPb;
    this.tvEcInfo = tvEcInfo;
    this.tvEcTitile = tvEcTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsCensusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the root matching layout params; attaching is done separately,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_es_census, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsCensusBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the lookup that failed, so the message names the exact missing
    // view and not one checked earlier.
    missingId: {
      id = R.id.pb_ec_pb;
      ProgressBar pbEcPb = ViewBindings.findChildViewById(rootView, id);
      if (pbEcPb == null) {
        break missingId;
      }

      id = R.id.tv_ec_info;
      TextView tvEcInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEcInfo == null) {
        break missingId;
      }

      id = R.id.tv_ec_titile;
      TextView tvEcTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvEcTitile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemEsCensusBinding((LinearLayout) rootView, pbEcPb, tvEcInfo, tvEcTitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
