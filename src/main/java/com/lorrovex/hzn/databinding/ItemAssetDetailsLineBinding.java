/*
 * Declares the typed holder for the item_asset_details_line layout. It exposes the avatar and
 * more-icon ImageViews and the container as final fields, plus one bindable AssetDetailsLine slot.
 * Subclasses implement setX and fill the views. Each static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind for that layout id, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.adapter.AssetDetailsLine;

public abstract class ItemAssetDetailsLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * The line item currently displayed, read by getX and written by the implementing class in setX.
   */
  @Bindable
  protected AssetDetailsLine mX;

  /**
   * The views are passed in already located; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemAssetDetailsLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivMore, ConstraintLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.vContainer = vContainer;
  }

  /**
   * null is accepted, and the implementation then binds default values.
   */
  public abstract void setX(@Nullable AssetDetailsLine x);

  @Nullable
  public AssetDetailsLine getX() {
    return mX;
  }

  /**
   * With attachToRoot false, the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemAssetDetailsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDetailsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_asset_details_line and returns its binding cast to this type.
    return ViewDataBinding.<ItemAssetDetailsLineBinding>inflateInternal(inflater, R.layout.item_asset_details_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetDetailsLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so root layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDetailsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so the view is never attached here.
    return ViewDataBinding.<ItemAssetDetailsLineBinding>inflateInternal(inflater, R.layout.item_asset_details_line, null, false, component);
  }

  /**
   * The view must come from item_asset_details_line, or the cast below fails.
   */
  public static ItemAssetDetailsLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetDetailsLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or creates one for this layout.
    return (ItemAssetDetailsLineBinding)bind(component, view, R.layout.item_asset_details_line);
  }
}
