/*
 * Binds one row layout, item_school_security_report_class, to a SchoolSecurityReportClass held in
 * mX. It exposes the row's image views, text views and container as final fields, and keeps the
 * bound object for getX. Applying that object to the views is left to a subclass through setX.
 * Instances come from the inflate overloads, which inflate that layout, or from bind, which wraps
 * a view already inflated from it.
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
import com.lorrovex.hzn.network.bean.response.SchoolSecurityReportClass;

public abstract class ItemSchoolSecurityReportClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * Row object most recently passed to setX; it stays null until the first call, and getX returns
   * it as is.
   */
  @Bindable
  protected SchoolSecurityReportClass mX;

  /**
   * Only stores the view references, which the subclass passes in already cast from the inflated
   * layout; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemSchoolSecurityReportClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivMoney, ImageView ivMore,
      ImageView ivNumber, TextView tvMoney, TextView tvName, TextView tvNumber,
      ConstraintLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMoney = ivMoney;
    this.ivMore = ivMore;
    this.ivNumber = ivNumber;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable SchoolSecurityReportClass x);

  @Nullable
  public SchoolSecurityReportClass getX() {
    return mX;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the row is added to root at
   * once; with false, root only supplies layout parameters and the caller adds the returned root
   * itself.
   */
  @NonNull
  public static ItemSchoolSecurityReportClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSchoolSecurityReportClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityReportClassBinding>inflateInternal(inflater, R.layout.item_school_security_report_class, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row comes back detached and without layout parameters that a parent
   * would supply.
   */
  @NonNull
  public static ItemSchoolSecurityReportClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSchoolSecurityReportClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityReportClassBinding>inflateInternal(inflater, R.layout.item_school_security_report_class, null, false, component);
  }

  /**
   * The view must have been inflated from item_school_security_report_class, since the result is
   * cast to this type and any other layout fails the cast.
   */
  public static ItemSchoolSecurityReportClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemSchoolSecurityReportClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSchoolSecurityReportClassBinding)bind(component, view, R.layout.item_school_security_report_class);
  }
}
