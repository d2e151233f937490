/*
 * Data-binding base for the item_head_teacher_report layout. It exposes the ShadowLayout container
 * and holds the bound HeadTeacherReport in mX. Every static inflate and bind overload funnels into
 * a ViewDataBinding helper along with a binding component, and that helper builds the concrete
 * subclass. Subclasses implement setX and must store the value in mX so that getX reflects it.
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
import com.lorrovex.hzn.network.bean.response.HeadTeacherReport;
import com.lihang.ShadowLayout;

public abstract class ItemHeadTeacherReportBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout vContainer;

  /**
   * Written by the subclass's setX and returned as-is by getX; null means no report is bound.
   */
  @Bindable
  protected HeadTeacherReport mX;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed through to
   * ViewDataBinding.
   */
  protected ItemHeadTeacherReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable HeadTeacherReport x);

  @Nullable
  public HeadTeacherReport getX() {
    return mX;
  }

  @NonNull
  public static ItemHeadTeacherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is currently installed as the default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadTeacherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, honouring attachToRoot, and returns the binding created
    // for it.
    return ViewDataBinding.<ItemHeadTeacherReportBinding>inflateInternal(inflater, R.layout.item_head_teacher_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadTeacherReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadTeacherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeadTeacherReportBinding>inflateInternal(inflater, R.layout.item_head_teacher_report, null, false, component);
  }

  @NonNull
  public static ItemHeadTeacherReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadTeacherReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the cast narrows
    // that result to this type.
    return (ItemHeadTeacherReportBinding)bind(component, view, R.layout.item_head_teacher_report);
  }
}
