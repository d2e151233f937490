/*
 * Data-binding base for the item_head_teacher_user_report layout, bound to one
 * HeadTeacherReport.Attendance held in mX. It exposes ivRecordImage to callers, and the static
 * inflate and bind overloads forward to ViewDataBinding helpers with a binding component. The
 * subclass implements setX, storing into mX and scheduling the rebind that fills the views.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.HeadTeacherReport;

public abstract class ItemHeadTeacherUserReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecordImage;

  /**
   * Set only through the subclass's setX; getX returns the same reference, or null when nothing is
   * bound.
   */
  @Bindable
  protected HeadTeacherReport.Attendance mX;

  protected ItemHeadTeacherUserReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRecordImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecordImage = ivRecordImage;
  }

  /**
   * Implementations must update mX before the rebind runs, because executeBindings reads the value
   * from mX.
   */
  public abstract void setX(@Nullable HeadTeacherReport.Attendance x);

  @Nullable
  public HeadTeacherReport.Attendance getX() {
    return mX;
  }

  @NonNull
  public static ItemHeadTeacherUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadTeacherUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the layout that inflateInternal inflates and binds; attachToRoot
    // decides whether the result is added to root.
    return ViewDataBinding.<ItemHeadTeacherUserReportBinding>inflateInternal(inflater, R.layout.item_head_teacher_user_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadTeacherUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadTeacherUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<ItemHeadTeacherUserReportBinding>inflateInternal(inflater, R.layout.item_head_teacher_user_report, null, false, component);
  }

  @NonNull
  public static ItemHeadTeacherUserReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadTeacherUserReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout, whose id tells the library which binding
    // class to build.
    return (ItemHeadTeacherUserReportBinding)bind(component, view, R.layout.item_head_teacher_user_report);
  }
}
