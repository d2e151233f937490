/*
 * Declares the data-binding base for the item_tag layout, holding one bindable ItemTag variable,
 * mX, that the concrete subclass renders. Every inflate and bind factory routes into
 * ViewDataBinding with the item_tag layout id and either a supplied binding component or
 * DataBindingUtil's default. The object returned is cast to this abstract type, so callers work
 * with the subclass only through it.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.adapter.item.ItemTag;

public abstract class ItemTagBinding extends ViewDataBinding {
  @Bindable
  protected ItemTag mX;

  protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this by storing the value, setting a dirty bit and scheduling a
   * rebind; writing mX directly would skip those steps.
   */
  public abstract void setX(@Nullable ItemTag x);

  @Nullable
  public ItemTag getX() {
    return mX;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is created detached and gets no parent layout
    // params.
    return (ItemTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding's static bind with the item_tag layout id, which produces the
    // binding object for an existing view.
    return (ItemTagBinding)bind(bindingComponent, view, R.layout.item_tag);
  }
}
