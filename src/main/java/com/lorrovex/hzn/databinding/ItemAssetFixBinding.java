/*
 * Holds the seven views of item_asset_fix and the AssetFix item they display. Instances come from
 * the inflate or bind factories; setX then hands over an item. The subclass writes the item's
 * name, code, repair number, contact, date and status into the text views. Overloads without a
 * component forward to those taking DataBindingUtil.getDefaultComponent(), and every path ends in
 * ViewDataBinding with R.layout.item_asset_fix.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

/**
 * Binding for item_asset_fix: its views and the bound item in mX.
 */
public abstract class ItemAssetFixBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Stays null until setX is called with an item, so getX may return null.
   */
  @Bindable
  protected com.lorrovex.hzn.network.bean.response.AssetFix mX;

  /**
   * The subclass picks each view from its bindings array and passes it here in parameter order;
   * each is kept in a final field.
   */
  protected ItemAssetFixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode,
      TextView tvDate,
      TextView tvName,
      TextView tvNo,
      TextView tvState,
      TextView tvUser,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvState = tvState;
    this.tvUser = tvUser;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.response.AssetFix x);

  @Nullable
  public com.lorrovex.hzn.network.bean.response.AssetFix getX() {
    return mX;
  }

  @NonNull
  public static ItemAssetFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetFixBinding>inflateInternal(inflater, R.layout.item_asset_fix, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ItemAssetFixBinding>inflateInternal(inflater, R.layout.item_asset_fix, null, false, component);
  }

  public static ItemAssetFixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetFixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_asset_fix.
    return (ItemAssetFixBinding)bind(component, view, R.layout.item_asset_fix);
  }
}
