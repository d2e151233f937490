/*
 * Binds the frag_osr_circulation layout, whose root is a LinearLayout, to eight typed fields: an
 * ImageView, a nested LinearLayout, a ProgressBar, a RecyclerView and four TextViews. inflate
 * creates the view tree and passes it to bind. bind resolves each field by ID and constructs the
 * binding only if all eight exist; otherwise it throws with the missing ID.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Immutable once built; the private constructor leaves bind as the only factory.
 */
public final class FragOsrCirculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOcEmpty;

  @NonNull
  public final LinearLayout llOcRadio;

  @NonNull
  public final ProgressBar pbOcPb;

  @NonNull
  public final RecyclerView rvOcList;

  @NonNull
  public final TextView tvOcPath;

  @NonNull
  public final TextView tvOcRadio;

  @NonNull
  public final TextView tvOcSelect;

  @NonNull
  public final TextView tvOcTip;

  private FragOsrCirculationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOcEmpty,
      @NonNull LinearLayout llOcRadio, @NonNull ProgressBar pbOcPb, @NonNull RecyclerView rvOcList,
      @NonNull TextView tvOcPath, @NonNull TextView tvOcRadio, @NonNull TextView tvOcSelect,
      @NonNull TextView tvOcTip) {
    this.rootView = rootView;
    this.ivOcEmpty = ivOcEmpty;
    this.llOcRadio = llOcRadio;
    this.pbOcPb = pbOcPb;
    this.rvOcList = rvOcList;
    this.tvOcPath = tvOcPath;
    this.tvOcRadio = tvOcRadio;
    this.tvOcSelect = tvOcSelect;
    this.tvOcTip = tvOcTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FragOsrCirculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOsrCirculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned value is the layout's own root; a non-null parent is
    // still used to build its layout params.
    View root = inflater.inflate(R.layout.frag_osr_circulation, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches field order, so a layout lacking both pb_oc_pb and tv_oc_tip reports
   * pb_oc_pb.
   */
  @NonNull
  public static FragOsrCirculationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_oc_empty;
      ImageView ivOcEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivOcEmpty == null) {
        break missingId;
      }

      id = R.id.ll_oc_radio;
      LinearLayout llOcRadio = ViewBindings.findChildViewById(rootView, id);
      if (llOcRadio == null) {
        break missingId;
      }

      id = R.id.pb_oc_pb;
      ProgressBar pbOcPb = ViewBindings.findChildViewById(rootView, id);
      if (pbOcPb == null) {
        break missingId;
      }

      id = R.id.rv_oc_list;
      // The generic lookup casts to the declared type, so a view with this ID but of another class
      // throws ClassCastException rather than returning null.
      RecyclerView rvOcList = ViewBindings.findChildViewById(rootView, id);
      if (rvOcList == null) {
        break missingId;
      }

      id = R.id.tv_oc_path;
      TextView tvOcPath = ViewBindings.findChildViewById(rootView, id);
      if (tvOcPath == null) {
        break missingId;
      }

      id = R.id.tv_oc_radio;
      TextView tvOcRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvOcRadio == null) {
        break missingId;
      }

      id = R.id.tv_oc_select;
      TextView tvOcSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvOcSelect == null) {
        break missingId;
      }

      id = R.id.tv_oc_tip;
      TextView tvOcTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOcTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast fails if the layout root is
      // not a LinearLayout.
      return new FragOsrCirculationBinding((LinearLayout) rootView, ivOcEmpty, llOcRadio, pbOcPb,
          rvOcList, tvOcPath, tvOcRadio, tvOcSelect, tvOcTip);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which gives readable
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
