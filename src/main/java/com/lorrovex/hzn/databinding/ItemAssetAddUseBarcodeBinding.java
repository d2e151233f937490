/*
 * Declares the views of item_asset_add_use_barcode (delete icon, QR icon, code text and container)
 * plus the bound item mX, and leaves setX for ItemAssetAddUseBarcodeBindingImpl. The inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind with this layout id. The
 * versions without a component argument supply DataBindingUtil's default component. Only tvCode
 * shows item data; the two icons are exposed so callers can attach their own handlers.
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
 * Binding for item_asset_add_use_barcode: its views and the bound item in mX.
 */
public abstract class ItemAssetAddUseBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Assigned only by setX in the implementing class. getX returns whatever was last set, which may
   * be null.
   */
  @Bindable
  protected com.lorrovex.hzn.network.bean.request.Claim1Put.DetailStr.CodeStr mX;

  protected ItemAssetAddUseBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      ImageView ivQrcode,
      TextView tvCode,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivQrcode = ivQrcode;
    this.tvCode = tvCode;
    this.vContainer = vContainer;
  }

  /**
   * Implementations store the item and queue a rebind. tvCode is updated on the next binding pass,
   * not immediately.
   */
  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.request.Claim1Put.DetailStr.CodeStr x);

  @Nullable
  public com.lorrovex.hzn.network.bean.request.Claim1Put.DetailStr.CodeStr getX() {
    return mX;
  }

  @NonNull
  public static ItemAssetAddUseBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetAddUseBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false it is only sized
    // against it.
    return ViewDataBinding.<ItemAssetAddUseBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_add_use_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetAddUseBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetAddUseBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and nothing attached, so the caller places the root
    // view itself.
    return ViewDataBinding.<ItemAssetAddUseBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_add_use_barcode, null, false, component);
  }

  public static ItemAssetAddUseBarcodeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetAddUseBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from item_asset_add_use_barcode.
    return (ItemAssetAddUseBarcodeBinding)bind(component, view, R.layout.item_asset_add_use_barcode);
  }
}
