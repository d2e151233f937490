/*
 * Defines the typed binding for the item_asset_list layout. It exposes the edit icon and the
 * shadow container, and holds one bindable AssetData item. Every inflate and bind factory hands
 * R.layout.item_asset_list to ViewDataBinding, which builds the concrete subclass. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Callers inflate or bind, then
 * call setX to fill the row.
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
import com.lorrovex.hzn.network.bean.response.AssetData;
import com.lihang.ShadowLayout;

public abstract class ItemAssetListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ShadowLayout vContainer;

  /**
   * The item shown by the row. The subclass's setX writes it, and getX and the binding pass read
   * it. Null is allowed.
   */
  @Bindable
  protected AssetData mX;

  protected ItemAssetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ShadowLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.vContainer = vContainer;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind. The views change when
   * that rebind runs.
   */
  public abstract void setX(@Nullable AssetData x);

  @Nullable
  public AssetData getX() {
    return mX;
  }

  @NonNull
  public static ItemAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new view to root. False only borrows
    // root's layout parameters.
    return ViewDataBinding.<ItemAssetListBinding>inflateInternal(inflater, R.layout.item_asset_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<ItemAssetListBinding>inflateInternal(inflater, R.layout.item_asset_list, null, false, component);
  }

  public static ItemAssetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_asset_list, because the result is cast to this binding type.
    return (ItemAssetListBinding)bind(component, view, R.layout.item_asset_list);
  }
}
