/*
 * Declares the typed data-binding holder for the item_use_return_asset row: a SmoothCheckBox, the
 * LinearLayout container and one bindable AssetUseReturnBarCode variable. Every inflate and bind
 * overload ends in the data-binding library, which builds the concrete binding for this layout and
 * returns it as this type. setX is abstract; the concrete subclass stores the value and schedules
 * the views to be refreshed.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.AssetUseReturnBarCode;
import com.lorrovex.hzn.ui.view.SmoothCheckBox;

public abstract class ItemUseReturnAssetBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox scbCheck;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Current bound item, possibly null; written by the subclass's setX and read back by getX and by
   * the subclass's binding pass.
   */
  @Bindable
  protected AssetUseReturnBarCode mX;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change tracking
   * of bound objects.
   */
  protected ItemUseReturnAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothCheckBox scbCheck, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scbCheck = scbCheck;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable AssetUseReturnBarCode X);

  @Nullable
  public AssetUseReturnBarCode getX() {
    return mX;
  }

  @NonNull
  public static ItemUseReturnAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads fill in DataBindingUtil's default component and forward to the
    // component-taking variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUseReturnAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to its binding in one step, honouring root
    // and attachToRoot.
    return ViewDataBinding.<ItemUseReturnAssetBinding>inflateInternal(inflater, R.layout.item_use_return_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUseReturnAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUseReturnAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUseReturnAssetBinding>inflateInternal(inflater, R.layout.item_use_return_asset, null, false, component);
  }

  public static ItemUseReturnAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUseReturnAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast; the view must
    // have been inflated from item_use_return_asset.
    return (ItemUseReturnAssetBinding)bind(component, view, R.layout.item_use_return_asset);
  }
}
