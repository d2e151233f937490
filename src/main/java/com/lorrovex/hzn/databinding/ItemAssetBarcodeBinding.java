/*
 * Declares the typed holder for the item_asset_barcode layout. It exposes five of the layout's
 * views as final fields and keeps one bindable AssetBarcode slot. Subclasses supply setX and the
 * code that moves data into the views. Every static inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with that layout id. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.AssetBarcode;

public abstract class ItemAssetBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * Holds the item currently shown. getX returns it, and the implementing class assigns it inside
   * setX before it schedules a rebind.
   */
  @Bindable
  protected AssetBarcode mX;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields with it.
   */
  protected ItemAssetBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, TextView tvCode, TextView tvId, TextView tvState,
      ConstraintLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvCode = tvCode;
    this.tvId = tvId;
    this.tvState = tvState;
    this.vContainer = vContainer;
  }

  /**
   * null is accepted; the implementation then renders defaults instead of item values.
   */
  public abstract void setX(@Nullable AssetBarcode x);

  @Nullable
  public AssetBarcode getX() {
    return mX;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself,
   * which is what a RecyclerView adapter needs.
   */
  @NonNull
  public static ItemAssetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_asset_barcode and returns the binding registered for that
    // layout, cast to this type.
    return ViewDataBinding.<ItemAssetBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssetBarcodeBinding>inflateInternal(inflater, R.layout.item_asset_barcode, null, false, component);
  }

  /**
   * Meant for a view already inflated from item_asset_barcode. The cast assumes the view came from
   * that layout.
   */
  public static ItemAssetBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding already attached to the view, or creates one for this layout id.
    return (ItemAssetBarcodeBinding)bind(component, view, R.layout.item_asset_barcode);
  }
}
