/*
 * Binds the item_school_security_report_details_user layout to a SchoolSecurityReportUser.Item
 * stored in mX, exposing the three TextViews tvLine, tvName and tvNumber. setX is left to a
 * subclass that writes the item into those views, and getX returns the stored reference. Rows are
 * created through the inflate overloads or wrapped from an existing view through bind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.SchoolSecurityReportUser;

public abstract class ItemSchoolSecurityReportDetailsUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Item most recently handed to setX; it stays null until then.
   */
  @Bindable
  protected SchoolSecurityReportUser.Item mX;

  /**
   * Only keeps the three view references in the order tvLine, tvName, tvNumber; the local field
   * count passes straight to ViewDataBinding.
   */
  protected ItemSchoolSecurityReportDetailsUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLine, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  public abstract void setX(@Nullable SchoolSecurityReportUser.Item x);

  @Nullable
  public SchoolSecurityReportUser.Item getX() {
    return mX;
  }

  /**
   * Resolves the default DataBindingComponent and forwards to the four-argument overload, which
   * inflates item_school_security_report_details_user.
   */
  @NonNull
  public static ItemSchoolSecurityReportDetailsUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSchoolSecurityReportDetailsUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityReportDetailsUserBinding>inflateInternal(inflater, R.layout.item_school_security_report_details_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the row detached and without parent-supplied layout
   * parameters.
   */
  @NonNull
  public static ItemSchoolSecurityReportDetailsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSchoolSecurityReportDetailsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityReportDetailsUserBinding>inflateInternal(inflater, R.layout.item_school_security_report_details_user, null, false, component);
  }

  /**
   * The cast to this type fails if the view came from any other layout.
   */
  public static ItemSchoolSecurityReportDetailsUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemSchoolSecurityReportDetailsUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSchoolSecurityReportDetailsUserBinding)bind(component, view, R.layout.item_school_security_report_details_user);
  }
}
