/*
 * Declares the typed view holder for item_school_security_user_type, holding a name text view, its
 * container and one bindable CodeBs. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.item_school_security_user_type. Each uses DataBindingUtil's default component when none
 * is passed, and the library hands back the concrete subclass. setX is implemented there, while
 * getX returns the field directly.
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
 * Binding for item_school_security_user_type: its views and the bound item in mX.
 */
public abstract class ItemSchoolSecurityUserTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Null until setX is first called, and null again after setX(null).
   */
  @Bindable
  protected com.lorrovex.hzn.network.bean.response.CodeBs mX;

  protected ItemSchoolSecurityUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      LinearLayout vContainer) {
    // The views must come in the order the fields are listed; they are stored without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.vContainer = vContainer;
  }

  /**
   * Abstract so the subclass can store the value and schedule the redraw together.
   */
  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.response.CodeBs x);

  @Nullable
  public com.lorrovex.hzn.network.bean.response.CodeBs getX() {
    return mX;
  }

  @NonNull
  public static ItemSchoolSecurityUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSecurityUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityUserTypeBinding>inflateInternal(inflater, R.layout.item_school_security_user_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolSecurityUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, because this path passes no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSecurityUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityUserTypeBinding>inflateInternal(inflater, R.layout.item_school_security_user_type, null, false, component);
  }

  public static ItemSchoolSecurityUserTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolSecurityUserTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type; the
    // layout id lets it match the existing views.
    return (ItemSchoolSecurityUserTypeBinding)bind(component, view, R.layout.item_school_security_user_type);
  }
}
