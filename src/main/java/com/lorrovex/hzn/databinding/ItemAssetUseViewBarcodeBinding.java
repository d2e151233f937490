/*
 * Holds the views and the bound item for the item_asset_use_view_barcode row layout, with public
 * code and id text views for a subclass to fill. Every inflate and bind overload resolves to
 * ViewDataBinding with that layout id, using the default binding component when none is given. The
 * row then receives its AssetUseReturnBarCode through setX.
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
import com.lorrovex.hzn.network.bean.response.AssetUseReturnBarCode;

public abstract class ItemAssetUseViewBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvId;

  /**
   * Current item, null until setX runs; getX hands back this same reference.
   */
  @Bindable
  protected AssetUseReturnBarCode mX;

  protected ItemAssetUseViewBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCode, TextView tvId) {
    // The local field count tells the base class how many observable slots to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvId = tvId;
  }

  public abstract void setX(@Nullable AssetUseReturnBarCode x);

  @Nullable
  public AssetUseReturnBarCode getX() {
    return mX;
  }

  @NonNull
  public static ItemAssetUseViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetUseViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetUseViewBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_use_view_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetUseViewBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetUseViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the row detached, ready for the caller to add wherever
    // it is needed.
    return ViewDataBinding.<ItemAssetUseViewBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_use_view_barcode, null, false, component);
  }

  public static ItemAssetUseViewBarcodeBinding bind(@NonNull View view) {
    // Uses the default binding component, the same as passing it to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetUseViewBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAssetUseViewBarcodeBinding)bind(component, view, R.layout.item_asset_use_view_barcode);
  }
}
