/*
 * Declares the typed holder for the item_asset_details_grid layout. It exposes an avatar
 * ImageView, a name TextView and the container as final fields, plus one bindable AssetDetailsGrid
 * slot. Subclasses supply setX and write the views. The static inflate and bind overloads all
 * resolve to ViewDataBinding helpers keyed by that layout id, and the overloads without a
 * component use DataBindingUtil's default.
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
import com.lorrovex.hzn.ui.adapter.AssetDetailsGrid;

public abstract class ItemAssetDetailsGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * The grid item currently shown, returned by getX and assigned by the implementing class in
   * setX.
   */
  @Bindable
  protected AssetDetailsGrid mX;

  /**
   * Receives the already-located views; _localFieldCount is passed through to ViewDataBinding
   * unchanged.
   */
  protected ItemAssetDetailsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, ConstraintLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.vContainer = vContainer;
  }

  /**
   * Accepts null, in which case the implementation binds default values.
   */
  public abstract void setX(@Nullable AssetDetailsGrid x);

  @Nullable
  public AssetDetailsGrid getX() {
    return mX;
  }

  /**
   * attachToRoot false leaves adding the view to the caller; root only provides layout params.
   */
  @NonNull
  public static ItemAssetDetailsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDetailsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_asset_details_grid and returns the matching binding cast to this type.
    return ViewDataBinding.<ItemAssetDetailsGridBinding>inflateInternal(inflater, R.layout.item_asset_details_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetDetailsGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDetailsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssetDetailsGridBinding>inflateInternal(inflater, R.layout.item_asset_details_grid, null, false, component);
  }

  /**
   * Only valid for a view inflated from item_asset_details_grid, because of the cast in the
   * overload below.
   */
  public static ItemAssetDetailsGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetDetailsGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or creates one for this layout.
    return (ItemAssetDetailsGridBinding)bind(component, view, R.layout.item_asset_details_grid);
  }
}
