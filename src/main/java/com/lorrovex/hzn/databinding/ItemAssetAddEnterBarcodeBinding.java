/*
 * Declares the views of item_asset_add_enter_barcode (delete icon, code text, remark text and
 * container) plus the bound item mX, and leaves setX for ItemAssetAddEnterBarcodeBindingImpl to
 * implement. Every static inflate and bind method passes this layout id to ViewDataBinding's
 * inflateInternal or bind. The shorter overloads fill in DataBindingUtil's default component.
 * Callers get a typed binding, set the row's item with setX or setVariable, and the texts refresh
 * on the next binding pass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

/**
 * Binding for item_asset_add_enter_barcode: its views and the bound item in mX.
 */
public abstract class ItemAssetAddEnterBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Written only through setX in the implementing class. getX returns it as stored, without
   * causing a rebind.
   */
  @Bindable
  protected com.lorrovex.hzn.network.bean.request.Warehou0Put.Detail.WarehouCodeStr mX;

  protected ItemAssetAddEnterBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      TextView tvCode,
      TextView tvRemark,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvCode = tvCode;
    this.tvRemark = tvRemark;
    this.vContainer = vContainer;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. The text views change on
   * the next executeBindings pass, not during this call.
   */
  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.request.Warehou0Put.Detail.WarehouCodeStr x);

  @Nullable
  public com.lorrovex.hzn.network.bean.request.Warehou0Put.Detail.WarehouCodeStr getX() {
    return mX;
  }

  @NonNull
  public static ItemAssetAddEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component; all inflation happens in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetAddEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so when it is true the inflated row is added to
    // root.
    return ViewDataBinding.<ItemAssetAddEnterBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_add_enter_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetAddEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetAddEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemAssetAddEnterBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_add_enter_barcode, null, false, component);
  }

  public static ItemAssetAddEnterBarcodeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetAddEnterBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // item_asset_add_enter_barcode.
    return (ItemAssetAddEnterBarcodeBinding)bind(component, view, R.layout.item_asset_add_enter_barcode);
  }
}
