/*
 * Binds the vpitem_crc_crc layout: a LinearLayout root holding two ImageViews, two LinearLayouts,
 * two TextViews and a ViewPager, each kept in a public final field. inflate creates the view tree
 * and delegates to bind. bind resolves the seven children by id in a fixed order, then either
 * builds the binding or throws naming the first id it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovex.hzn.R;

public final class VpitemCrcCrcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmList;

  @NonNull
  public final ImageView ivCmSeat;

  @NonNull
  public final LinearLayout llCmList;

  @NonNull
  public final LinearLayout llCmSeat;

  @NonNull
  public final TextView tvCmList;

  @NonNull
  public final TextView tvCmSeat;

  @NonNull
  public final ViewPager vpCcVp;

  /**
   * Called only from bind, with seven non-null lookups plus the cast root.
   */
  private VpitemCrcCrcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCmList,
      @NonNull ImageView ivCmSeat, @NonNull LinearLayout llCmList, @NonNull LinearLayout llCmSeat,
      @NonNull TextView tvCmList, @NonNull TextView tvCmSeat, @NonNull ViewPager vpCcVp) {
    this.rootView = rootView;
    this.ivCmList = ivCmList;
    this.ivCmSeat = ivCmSeat;
    this.llCmList = llCmList;
    this.llCmSeat = llCmSeat;
    this.tvCmList = tvCmList;
    this.tvCmSeat = tvCmSeat;
    this.vpCcVp = vpCcVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpitemCrcCrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpitemCrcCrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent is honoured by the addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.vpitem_crc_crc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpitemCrcCrcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns whatever type the receiving variable declares. If iv_cm_list
      // matched a view that is not an ImageView, this assignment would throw ClassCastException
      // rather than break to the error path.
      id = R.id.iv_cm_list;
      ImageView ivCmList = ViewBindings.findChildViewById(rootView, id);
      if (ivCmList == null) {
        break missingId;
      }

      id = R.id.iv_cm_seat;
      ImageView ivCmSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivCmSeat == null) {
        break missingId;
      }

      id = R.id.ll_cm_list;
      LinearLayout llCmList = ViewBindings.findChildViewById(rootView, id);
      if (llCmList == null) {
        break missingId;
      }

      id = R.id.ll_cm_seat;
      LinearLayout llCmSeat = ViewBindings.findChildViewById(rootView, id);
      if (llCmSeat == null) {
        break missingId;
      }

      id = R.id.tv_cm_list;
      TextView tvCmList = ViewBindings.findChildViewById(rootView, id);
      if (tvCmList == null) {
        break missingId;
      }

      id = R.id.tv_cm_seat;
      TextView tvCmSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvCmSeat == null) {
        break missingId;
      }

      // Lookup order fixes which id is reported. If both ll_cm_seat and vp_cc_vp are missing, the
      // block breaks at ll_cm_seat and the ViewPager is never searched.
      id = R.id.vp_cc_vp;
      ViewPager vpCcVp = ViewBindings.findChildViewById(rootView, id);
      if (vpCcVp == null) {
        break missingId;
      }

      return new VpitemCrcCrcBinding((LinearLayout) rootView, ivCmList, ivCmSeat, llCmList,
          llCmSeat, tvCmList, tvCmSeat, vpCcVp);
    }
    // getResourceName converts the int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
