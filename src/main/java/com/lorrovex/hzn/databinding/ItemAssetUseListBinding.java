/*
 * Defines the typed binding for the item_asset_use_list layout. It exposes the avatar image, the
 * name and number text views and the LinearLayout container, and holds one bindable AssetUse item.
 * Every inflate and bind factory hands R.layout.item_asset_use_list to ViewDataBinding, which
 * builds the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers create the binding, then call setX to fill the
 * row.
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
import com.lorrovex.hzn.network.bean.response.AssetUse;

public abstract class ItemAssetUseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * The item shown by the row. The subclass's setX writes it, and getX and the binding pass read
   * it. Null is allowed.
   */
  @Bindable
  protected AssetUse mX;

  protected ItemAssetUseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, TextView tvNo, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.vContainer = vContainer;
  }

  /**
   * The subclass stores the item and schedules a rebind. The views update when that rebind runs,
   * not within this call.
   */
  public abstract void setX(@Nullable AssetUse x);

  @Nullable
  public AssetUse getX() {
    return mX;
  }

  @NonNull
  public static ItemAssetUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new view to root. False only uses root
    // for layout parameters.
    return ViewDataBinding.<ItemAssetUseListBinding>inflateInternal(inflater, R.layout.item_asset_use_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetUseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and receives no container layout parameters.
    return ViewDataBinding.<ItemAssetUseListBinding>inflateInternal(inflater, R.layout.item_asset_use_list, null, false, component);
  }

  public static ItemAssetUseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetUseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_asset_use_list, because the result is cast to this binding
    // type.
    return (ItemAssetUseListBinding)bind(component, view, R.layout.item_asset_use_list);
  }
}
