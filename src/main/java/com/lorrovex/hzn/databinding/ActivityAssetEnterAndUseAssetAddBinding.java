/*
 * Binds the activity_asset_enter_and_use_asset_add layout, a form whose seventeen child views are
 * exposed as public final fields. The inflate overloads create the tree from that layout resource
 * and delegate to bind. bind looks up each child beneath the root in a fixed order and stops at
 * the first failure, reporting that ID in a NullPointerException. On success, the private
 * constructor receives the root cast to LinearLayout, and the instance is immutable from then on.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybetia.switcher.SwitcherX;
import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

public final class ActivityAssetEnterAndUseAssetAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view the caller must place on screen, since the public fields
   * are all its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etSupplier;

  @NonNull
  public final RecyclerView rvBarcode;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final SwitcherX swReturn;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBarcodeAuto;

  @NonNull
  public final TextView tvBarcodeCustom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReturnText;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final NestedScrollView vContainer;

  @NonNull
  public final LinearLayout vName;

  @NonNull
  public final LinearLayout vPrice;

  @NonNull
  public final LinearLayout vReturn;

  @NonNull
  public final LinearLayout vSupplier;

  /**
   * Arguments arrive in the same order in which bind looked them up, and none is null by then.
   */
  private ActivityAssetEnterAndUseAssetAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNum, @NonNull EditText etPrice, @NonNull EditText etSupplier,
      @NonNull RecyclerView rvBarcode, @NonNull StateLayout state, @NonNull SwitcherX swReturn,
      @NonNull TextView tvAdd, @NonNull TextView tvBarcodeAuto, @NonNull TextView tvBarcodeCustom,
      @NonNull TextView tvName, @NonNull TextView tvReturnText, @NonNull TextView tvUnit,
      @NonNull NestedScrollView vContainer, @NonNull LinearLayout vName,
      @NonNull LinearLayout vPrice, @NonNull LinearLayout vReturn, @NonNull LinearLayout vSupplier) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.etSupplier = etSupplier;
    this.rvBarcode = rvBarcode;
    this.state = state;
    this.swReturn = swReturn;
    this.tvAdd = tvAdd;
    this.tvBarcodeAuto = tvBarcodeAuto;
    this.tvBarcodeCustom = tvBarcodeCustom;
    this.tvName = tvName;
    this.tvReturnText = tvReturnText;
    this.tvUnit = tvUnit;
    this.vContainer = vContainer;
    this.vName = vName;
    this.vPrice = vPrice;
    this.vReturn = vReturn;
    this.vSupplier = vSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetEnterAndUseAssetAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetEnterAndUseAssetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent; parent
    // only supplies LayoutParams, and attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_asset_enter_and_use_asset_add, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetEnterAndUseAssetAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step overwrites id before searching, which lets the code after the block report
      // exactly the lookup that came back null.
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_supplier;
      EditText etSupplier = ViewBindings.findChildViewById(rootView, id);
      if (etSupplier == null) {
        break missingId;
      }

      id = R.id.rv_barcode;
      RecyclerView rvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (rvBarcode == null) {
        break missingId;
      }

      // R.id constants are app-wide, so R.id.state is the same value other bindings use;
      // findChildViewById only searches beneath this rootView, so it cannot pick up a view from
      // another screen.
      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.sw_return;
      // findChildViewById is generic, so the assignment casts the found view; if sw_return exists
      // but is not a SwitcherX, this line throws ClassCastException rather than breaking out.
      SwitcherX swReturn = ViewBindings.findChildViewById(rootView, id);
      if (swReturn == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_barcode_auto;
      TextView tvBarcodeAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeAuto == null) {
        break missingId;
      }

      id = R.id.tv_barcode_custom;
      TextView tvBarcodeCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeCustom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_return_text;
      TextView tvReturnText = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The same R.id.v_container constant is a NestedScrollView here but may have another type in
      // other layouts; only this layout's type is cast to.
      id = R.id.v_container;
      NestedScrollView vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.v_name;
      LinearLayout vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_price;
      LinearLayout vPrice = ViewBindings.findChildViewById(rootView, id);
      if (vPrice == null) {
        break missingId;
      }

      id = R.id.v_return;
      LinearLayout vReturn = ViewBindings.findChildViewById(rootView, id);
      if (vReturn == null) {
        break missingId;
      }

      id = R.id.v_supplier;
      // Last check; reordering these steps changes which ID is reported when several are missing,
      // for instance whether v_name or v_supplier appears when both are absent.
      LinearLayout vSupplier = ViewBindings.findChildViewById(rootView, id);
      if (vSupplier == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups have passed; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityAssetEnterAndUseAssetAddBinding((LinearLayout) rootView, etNum, etPrice,
          etSupplier, rvBarcode, state, swReturn, tvAdd, tvBarcodeAuto, tvBarcodeCustom, tvName,
          tvReturnText, tvUnit, vContainer, vName, vPrice, vReturn, vSupplier);
    }
    // Reached only through a break, so id is the failed lookup; getResourceName throws
    // Resources.NotFoundException if that ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
