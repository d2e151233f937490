/*
 * Holds the root LinearLayout of the list-style class item and the IClassManageItem shown in it,
 * with static inflate and bind entry points for item_class_manage_linear. It exposes only
 * vContainer; the Impl subclass below implements setX and writes the private text views from mX on
 * rebind. It uses the same item interface as the grid binding, so one item can feed either layout.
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
import com.lorrovex.hzn.network.bean.response.IClassManageItem;

public abstract class ItemClassManageLinearBinding extends ViewDataBinding {
  /**
   * The layout's root, which the Impl class takes from slot 0 of its seven mapped views.
   */
  @NonNull
  public final LinearLayout vContainer;

  @Bindable
  protected IClassManageItem mX;

  /**
   * Stores vContainer after ViewDataBinding has recorded the root and field count.
   */
  protected ItemClassManageLinearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable IClassManageItem x);

  @Nullable
  public IClassManageItem getX() {
    return mX;
  }

  /**
   * Uses the default component; with attachToRoot false the caller adds the root view to a parent
   * later.
   */
  @NonNull
  public static ItemClassManageLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassManageLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassManageLinearBinding>inflateInternal(inflater, R.layout.item_class_manage_linear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassManageLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassManageLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassManageLinearBinding>inflateInternal(inflater, R.layout.item_class_manage_linear, null, false, component);
  }

  /**
   * Binds an existing view, which must be a root of item_class_manage_linear.
   */
  public static ItemClassManageLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassManageLinearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassManageLinearBinding)bind(component, view, R.layout.item_class_manage_linear);
  }
}
