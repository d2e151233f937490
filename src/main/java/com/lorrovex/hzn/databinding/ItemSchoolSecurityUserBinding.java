/*
 * Declares the typed view holder for the item_school_security_user layout: five public view
 * references and one bindable SecurityUser. The static inflate and bind methods all route to
 * ViewDataBinding with R.layout.item_school_security_user and, unless a component is given,
 * DataBindingUtil's default component. The library then builds the concrete subclass and passes it
 * the views. Callers fill the item with setX, whose body lives in the subclass, and read it back
 * with getX.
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
 * Binding for item_school_security_user: its views and the bound item in mX.
 */
public abstract class ItemSchoolSecurityUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Stays null until setX is called; the subclass writes it and getX returns it unchanged.
   */
  @Bindable
  protected com.lorrovex.hzn.network.bean.response.SecurityUser mX;

  /**
   * Only subclasses call this. The views must already have been found in the inflated layout and
   * be passed in this order, since each is stored as is.
   */
  protected ItemSchoolSecurityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivDelete,
      TextView tvName,
      TextView tvType,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvType = tvType;
    this.vContainer = vContainer;
  }

  /**
   * The subclass both stores the value and marks the binding for redrawing, so writing mX directly
   * would leave the views showing old data.
   */
  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.response.SecurityUser x);

  @Nullable
  public com.lorrovex.hzn.network.bean.response.SecurityUser getX() {
    return mX;
  }

  @NonNull
  public static ItemSchoolSecurityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and uses the four-argument form; root and attachToRoot keep
    // LayoutInflater's usual meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSecurityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityUserBinding>inflateInternal(inflater, R.layout.item_school_security_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolSecurityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the root view comes back unattached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSecurityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityUserBinding>inflateInternal(inflater, R.layout.item_school_security_user, null, false, component);
  }

  public static ItemSchoolSecurityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolSecurityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the existing view hierarchy to this binding.
    // The cast is needed because the library's bind returns the general binding type.
    return (ItemSchoolSecurityUserBinding)bind(component, view, R.layout.item_school_security_user);
  }
}
