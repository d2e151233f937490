/*
 * Defines the typed binding for the item_asset_info_mini layout. It exposes the edit icon, the
 * view-code text and the shadow container as fields, and holds one bindable AssetInfoMini item.
 * Every inflate and bind factory hands R.layout.item_asset_info_mini to ViewDataBinding, which
 * builds the concrete subclass. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, then call setX to fill the
 * row.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.adapter.AssetInfoMini;
import com.lihang.ShadowLayout;

public abstract class ItemAssetInfoMiniBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvViewCode;

  @NonNull
  public final ShadowLayout vContainer;

  /**
   * The item shown by the row. Only the subclass's setX writes it, and getX and the subclass's
   * binding pass read it. Null is allowed.
   */
  @Bindable
  protected AssetInfoMini mX;

  protected ItemAssetInfoMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, TextView tvViewCode, ShadowLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.tvViewCode = tvViewCode;
    this.vContainer = vContainer;
  }

  /**
   * The subclass stores the item, marks the binding dirty and schedules a rebind. The views change
   * only when that rebind runs, not inside this call.
   */
  public abstract void setX(@Nullable AssetInfoMini x);

  @Nullable
  public AssetInfoMini getX() {
    return mX;
  }

  @NonNull
  public static ItemAssetInfoMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetInfoMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new view to root. False only uses root to
    // build layout parameters.
    return ViewDataBinding.<ItemAssetInfoMiniBinding>inflateInternal(inflater, R.layout.item_asset_info_mini, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetInfoMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetInfoMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout parameters and is left
    // unattached.
    return ViewDataBinding.<ItemAssetInfoMiniBinding>inflateInternal(inflater, R.layout.item_asset_info_mini, null, false, component);
  }

  public static ItemAssetInfoMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetInfoMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_asset_info_mini, because the result is cast to
    // this binding type.
    return (ItemAssetInfoMiniBinding)bind(component, view, R.layout.item_asset_info_mini);
  }
}
