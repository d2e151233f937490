/*
 * Holds the icon, name and container views of item_asset_home and the AssetFunction.Asset item
 * shown in them. Callers create it through inflate or bind and pass an item to setX. The subclass
 * then sets the icon and name on its next binding pass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them reach ViewDataBinding with
 * R.layout.item_asset_home.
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
 * Binding for item_asset_home: its views and the bound item in mX.
 */
public abstract class ItemAssetHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Null until setX receives an item, so getX may return null.
   */
  @Bindable
  protected com.lorrovex.hzn.ui.activity.asset.AssetFunction.Asset mX;

  /**
   * The subclass passes views taken from its bindings array, in parameter order; each is kept in a
   * final field.
   */
  protected ItemAssetHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvName,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable com.lorrovex.hzn.ui.activity.asset.AssetFunction.Asset x);

  @Nullable
  public com.lorrovex.hzn.ui.activity.asset.AssetFunction.Asset getX() {
    return mX;
  }

  @NonNull
  public static ItemAssetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetHomeBinding>inflateInternal(inflater, R.layout.item_asset_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent, so the caller attaches it.
    return ViewDataBinding.<ItemAssetHomeBinding>inflateInternal(inflater, R.layout.item_asset_home, null, false, component);
  }

  public static ItemAssetHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from item_asset_home.
    return (ItemAssetHomeBinding)bind(component, view, R.layout.item_asset_home);
  }
}
