/*
 * Declares the binding for a popup menu row holding a TextView and its container, with a menu
 * entry as the bound item. The inflate and bind overloads without a component forward
 * DataBindingUtil's default component to the overloads that inflate or attach
 * R.layout.item_popup_menu. The concrete subclass implements setX to fill tvText.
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
 * Binding for item_popup_menu: its views and the bound item in mX.
 */
public abstract class ItemPopupMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @NonNull
  public final LinearLayout vContainer;

  @Bindable
  protected com.lorrovex.hzn.network.bean.local.Menu mX;

  /**
   * Both views are stored once in final fields and reused for every rebind.
   */
  protected ItemPopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.local.Menu x);

  @Nullable
  public com.lorrovex.hzn.network.bean.local.Menu getX() {
    return mX;
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupMenuBinding>inflateInternal(inflater, R.layout.item_popup_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemPopupMenuBinding>inflateInternal(inflater, R.layout.item_popup_menu, null, false, component);
  }

  public static ItemPopupMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated row instead of inflating a new one.
    return (ItemPopupMenuBinding)bind(component, view, R.layout.item_popup_menu);
  }
}
