/*
 * Binds the item_school_security_report_details_class layout, a row with a single TextView tvName,
 * to a SchoolSecurityReportClass.UpDownItem stored in mX. A subclass implements setX to write the
 * item into the view, while getX returns whatever was last stored. Instances come from the inflate
 * overloads for a fresh layout or from bind for a view already inflated from it.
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

public abstract class ItemSchoolSecurityReportDetailsClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Item most recently passed to setX; it stays null until the first call.
   */
  @Bindable
  protected SchoolSecurityReportClass.UpDownItem mX;

  /**
   * Stores tvName, which the subclass casts from its bindings array before calling; the local
   * field count goes to ViewDataBinding unchanged.
   */
  protected ItemSchoolSecurityReportDetailsClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setX(@Nullable SchoolSecurityReportClass.UpDownItem x);

  @Nullable
  public SchoolSecurityReportClass.UpDownItem getX() {
    return mX;
  }

  /**
   * Resolves the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root itself.
   */
  @NonNull
  public static ItemSchoolSecurityReportDetailsClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSchoolSecurityReportDetailsClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityReportDetailsClassBinding>inflateInternal(inflater, R.layout.item_school_security_report_details_class, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is returned detached and without layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemSchoolSecurityReportDetailsClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSchoolSecurityReportDetailsClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityReportDetailsClassBinding>inflateInternal(inflater, R.layout.item_school_security_report_details_class, null, false, component);
  }

  /**
   * The view must have been inflated from item_school_security_report_details_class; the result is
   * cast to this type, and any other layout fails the cast.
   */
  public static ItemSchoolSecurityReportDetailsClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemSchoolSecurityReportDetailsClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSchoolSecurityReportDetailsClassBinding)bind(component, view, R.layout.item_school_security_report_details_class);
  }
}
