/*
 * Wraps one inflated item_tp_property row so callers reach its eight text views through typed
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind resolves each child by id, throws on the first one it cannot find, and only then
 * constructs the holder. getRoot returns the top LinearLayout, and all fields are final, so a
 * holder keeps pointing at the tree it was built from.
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

public final class ItemTpPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTpBrand;

  @NonNull
  public final TextView tvTpCategory;

  @NonNull
  public final TextView tvTpCount;

  @NonNull
  public final TextView tvTpName;

  @NonNull
  public final TextView tvTpPrices;

  @NonNull
  public final TextView tvTpRemark;

  @NonNull
  public final TextView tvTpState;

  @NonNull
  public final TextView tvTpUnit;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ItemTpPropertyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTpBrand,
      @NonNull TextView tvTpCategory, @NonNull TextView tvTpCount, @NonNull TextView tvTpName,
      @NonNull TextView tvTpPrices, @NonNull TextView tvTpRemark, @NonNull TextView tvTpState,
      @NonNull TextView tvTpUnit) {
    this.rootView = rootView;
    this.tvTpBrand = tvTpBrand;
    this.tvTpCategory = tvTpCategory;
    this.tvTpCount = tvTpCount;
    this.tvTpName = tvTpName;
    this.tvTpPrices = tvTpPrices;
    this.tvTpRemark = tvTpRemark;
    this.tvTpState = tvTpState;
    this.tvTpUnit = tvTpUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTpPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: no parent supplies layout params and nothing is attached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTpPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent's type, while the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.item_tp_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTpPropertyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id naming the first view, in the order below, that was absent.
    missingId: {
      id = R.id.tv_tp_brand;
      TextView tvTpBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvTpBrand == null) {
        break missingId;
      }

      id = R.id.tv_tp_category;
      TextView tvTpCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTpCategory == null) {
        break missingId;
      }

      id = R.id.tv_tp_count;
      TextView tvTpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTpCount == null) {
        break missingId;
      }

      id = R.id.tv_tp_name;
      TextView tvTpName = ViewBindings.findChildViewById(rootView, id);
      if (tvTpName == null) {
        break missingId;
      }

      id = R.id.tv_tp_prices;
      TextView tvTpPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvTpPrices == null) {
        break missingId;
      }

      id = R.id.tv_tp_remark;
      TextView tvTpRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTpRemark == null) {
        break missingId;
      }

      id = R.id.tv_tp_state;
      TextView tvTpState = ViewBindings.findChildViewById(rootView, id);
      if (tvTpState == null) {
        break missingId;
      }

      id = R.id.tv_tp_unit;
      TextView tvTpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTpUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemTpPropertyBinding((LinearLayout) rootView, tvTpBrand, tvTpCategory, tvTpCount,
          tvTpName, tvTpPrices, tvTpRemark, tvTpState, tvTpUnit);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
