/*
 * Declares the typed holder for the item_asset_enter_input_barcode layout. It exposes delete and
 * QR-code ImageViews as final fields and keeps one bindable Warehou0Put.Detail.WarehouCodeStr
 * slot. Subclasses provide setX and do the view updates. Each static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that layout id, and the overloads without
 * a component use DataBindingUtil's default.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.request.Warehou0Put;

public abstract class ItemAssetEnterInputBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * The nested WarehouCodeStr entry currently shown; getX returns it and implementations assign it
   * in setX.
   */
  @Bindable
  protected Warehou0Put.Detail.WarehouCodeStr mX;

  /**
   * Only the two image views are passed in; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemAssetEnterInputBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivQrcode = ivQrcode;
  }

  public abstract void setX(@Nullable Warehou0Put.Detail.WarehouCodeStr x);

  @Nullable
  public Warehou0Put.Detail.WarehouCodeStr getX() {
    return mX;
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller attaches the view.
   */
  @NonNull
  public static ItemAssetEnterInputBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetEnterInputBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_asset_enter_input_barcode and returns its binding cast to this type.
    return ViewDataBinding.<ItemAssetEnterInputBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_enter_input_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetEnterInputBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetEnterInputBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so nothing is attached here.
    return ViewDataBinding.<ItemAssetEnterInputBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_enter_input_barcode, null, false, component);
  }

  /**
   * The view must have been inflated from item_asset_enter_input_barcode.
   */
  public static ItemAssetEnterInputBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetEnterInputBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already on the view, or creates one for this layout. The cast fails for
    // a view from another layout.
    return (ItemAssetEnterInputBarcodeBinding)bind(component, view, R.layout.item_asset_enter_input_barcode);
  }
}
