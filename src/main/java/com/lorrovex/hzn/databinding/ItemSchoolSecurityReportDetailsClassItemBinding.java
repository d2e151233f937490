/*
 * Binds the item_school_security_report_details_class_item layout to a
 * SchoolSecurityReportClass.UpDownItem.Project held in mX, exposing its three TextViews tvLine,
 * tvName and tvNumber. A subclass implements setX to push the project into those views; getX only
 * returns the stored reference. The inflate overloads inflate the layout with or without a parent,
 * and bind wraps a view already inflated from it.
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
import com.lorrovex.hzn.network.bean.response.SchoolSecurityReportClass;

public abstract class ItemSchoolSecurityReportDetailsClassItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Project last given to setX; it stays null before the first call.
   */
  @Bindable
  protected SchoolSecurityReportClass.UpDownItem.Project mX;

  /**
   * Views arrive in the order tvLine, tvName, tvNumber, which the subclass must keep when it casts
   * its bindings array.
   */
  protected ItemSchoolSecurityReportDetailsClassItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLine, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  public abstract void setX(@Nullable SchoolSecurityReportClass.UpDownItem.Project x);

  @Nullable
  public SchoolSecurityReportClass.UpDownItem.Project getX() {
    return mX;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the row joins root at once
   * or is only sized from it.
   */
  @NonNull
  public static ItemSchoolSecurityReportDetailsClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSchoolSecurityReportDetailsClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityReportDetailsClassItemBinding>inflateInternal(inflater, R.layout.item_school_security_report_details_class_item, root, attachToRoot, component);
  }

  /**
   * Returns a row with no parent, so layout parameters that a parent would supply are absent.
   */
  @NonNull
  public static ItemSchoolSecurityReportDetailsClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSchoolSecurityReportDetailsClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityReportDetailsClassItemBinding>inflateInternal(inflater, R.layout.item_school_security_report_details_class_item, null, false, component);
  }

  /**
   * Fails at the cast if the view was inflated from a different layout.
   */
  public static ItemSchoolSecurityReportDetailsClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemSchoolSecurityReportDetailsClassItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSchoolSecurityReportDetailsClassItemBinding)bind(component, view, R.layout.item_school_security_report_details_class_item);
  }
}
