/*
 * Keeps the views of the teacher row in class-management details and the ClassTeacherInfo shown in
 * it. It also offers static inflate and bind entry points that hand the layout id to
 * ViewDataBinding. The constructor fixes the four view references for the binding's life. mX is
 * written only through the abstract setX, and the Impl class below turns it into text and an image
 * on the next rebind.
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
import com.lorrovex.hzn.network.bean.response.ClassTeacherInfo;

public abstract class ItemClassManageDetailsTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final ConstraintLayout vContainer;

  @Bindable
  protected ClassTeacherInfo mX;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then keeps the views
   * found in the inflated layout.
   */
  protected ItemClassManageDetailsTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvName, TextView tvSubject,
      ConstraintLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvSubject = tvSubject;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable ClassTeacherInfo x);

  @Nullable
  public ClassTeacherInfo getX() {
    return mX;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller must add the returned
   * root view to a parent itself.
   */
  @NonNull
  public static ItemClassManageDetailsTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassManageDetailsTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassManageDetailsTeacherBinding>inflateInternal(inflater, R.layout.item_class_manage_details_teacher, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemClassManageDetailsTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassManageDetailsTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassManageDetailsTeacherBinding>inflateInternal(inflater, R.layout.item_class_manage_details_teacher, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of
   * item_class_manage_details_teacher for the cast to hold.
   */
  public static ItemClassManageDetailsTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassManageDetailsTeacherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClassManageDetailsTeacherBinding)bind(component, view, R.layout.item_class_manage_details_teacher);
  }
}
