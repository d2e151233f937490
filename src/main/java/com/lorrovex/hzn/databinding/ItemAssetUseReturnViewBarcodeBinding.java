/*
 * Holds the views and the bound item for the item_asset_use_return_view_barcode row layout, and
 * exposes the code and id text views for a subclass to fill. Callers get an instance from one of
 * the inflate overloads or from bind, and all of them route into ViewDataBinding with this layout
 * id. They then hand the row its DetailList through setX, and the concrete subclass turns that
 * item into text.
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
import com.lorrovex.hzn.network.bean.response.AssetUseReturnDetails.Asset.DetailList;

public abstract class ItemAssetUseReturnViewBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvId;

  /**
   * Item last passed to setX. It is null until set, and getX returns this same reference.
   */
  @Bindable
  protected DetailList mX;

  protected ItemAssetUseReturnViewBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCode, TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvId = tvId;
  }

  /**
   * The concrete subclass stores the item and schedules a rebind, so the text views refresh on the
   * next binding pass rather than at once.
   */
  public abstract void setX(@Nullable DetailList x);

  @Nullable
  public DetailList getX() {
    return mX;
  }

  @NonNull
  public static ItemAssetUseReturnViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so this overload behaves like the
    // four-argument one given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetUseReturnViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetUseReturnViewBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_use_return_view_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetUseReturnViewBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetUseReturnViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the row comes back detached and takes no layout
    // parameters from a container.
    return ViewDataBinding.<ItemAssetUseReturnViewBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_use_return_view_barcode, null, false, component);
  }

  public static ItemAssetUseReturnViewBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetUseReturnViewBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAssetUseReturnViewBarcodeBinding)bind(component, view, R.layout.item_asset_use_return_view_barcode);
  }
}
