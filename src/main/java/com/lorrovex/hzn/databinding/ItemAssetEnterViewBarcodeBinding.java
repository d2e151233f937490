/*
 * Holds the three text views of item_asset_enter_view_barcode and the AssetEnterBarcode item they
 * show. A holder obtains an instance from inflate or bind, then calls setX with the row's item.
 * The subclass formats the item into tvId, tvCode and tvRemark on its next binding pass. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), and all of them reach
 * ViewDataBinding with R.layout.item_asset_enter_view_barcode.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

/**
 * Binding for item_asset_enter_view_barcode: its views and the bound item in mX.
 */
public abstract class ItemAssetEnterViewBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRemark;

  /**
   * Null until setX is given an item, so getX can return null.
   */
  @Bindable
  protected com.lorrovex.hzn.network.bean.response.AssetEnterBarcode mX;

  /**
   * Views arrive in parameter order, which the subclass picks from its bindings array; each is
   * stored once in a final field.
   */
  protected ItemAssetEnterViewBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode,
      TextView tvId,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvId = tvId;
    this.tvRemark = tvRemark;
  }

  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.response.AssetEnterBarcode x);

  @Nullable
  public com.lorrovex.hzn.network.bean.response.AssetEnterBarcode getX() {
    return mX;
  }

  @NonNull
  public static ItemAssetEnterViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is passed to the inflater, and attachToRoot decides whether the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetEnterViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetEnterViewBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_enter_view_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetEnterViewBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetEnterViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemAssetEnterViewBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_enter_view_barcode, null, false, component);
  }

  public static ItemAssetEnterViewBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetEnterViewBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (ItemAssetEnterViewBarcodeBinding)bind(component, view, R.layout.item_asset_enter_view_barcode);
  }
}
