/*
 * Declares the binding for a report user row with an avatar, a name, a number total, a money total
 * and the container, plus the bound report user. The inflate and bind overloads without a
 * component forward DataBindingUtil's default component to the overloads that inflate or attach
 * R.layout.item_school_security_report_user. The concrete subclass implements setX to fill the
 * views from the bound user.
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
 * Binding for item_school_security_report_user: its views and the bound item in mX.
 */
public abstract class ItemSchoolSecurityReportUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final LinearLayout vContainer;

  @Bindable
  protected com.lorrovex.hzn.network.bean.response.SchoolSecurityReportUser mX;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must map its
   * located views explicitly; the implementation passes indices 1, 4, 2, 3, 0.
   */
  protected ItemSchoolSecurityReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      TextView tvMoney,
      TextView tvName,
      TextView tvNumber,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.response.SchoolSecurityReportUser x);

  @Nullable
  public com.lorrovex.hzn.network.bean.response.SchoolSecurityReportUser getX() {
    // Returns mX as last stored, or null until something is bound.
    return mX;
  }

  @NonNull
  public static ItemSchoolSecurityReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSecurityReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityReportUserBinding>inflateInternal(inflater, R.layout.item_school_security_report_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolSecurityReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSecurityReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemSchoolSecurityReportUserBinding>inflateInternal(inflater, R.layout.item_school_security_report_user, null, false, component);
  }

  public static ItemSchoolSecurityReportUserBinding bind(@NonNull View view) {
    // Wraps an already inflated row instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolSecurityReportUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSchoolSecurityReportUserBinding)bind(component, view, R.layout.item_school_security_report_user);
  }
}
