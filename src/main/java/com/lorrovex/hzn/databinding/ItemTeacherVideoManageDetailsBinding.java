/*
 * Declares the typed view holder for item_teacher_video_manage_details: title and price text
 * views, an edit text view, the container, and one bindable Question. The inflate and bind
 * overloads all pass R.layout.item_teacher_video_manage_details to ViewDataBinding, with
 * DataBindingUtil's default component unless one is given. The library supplies the concrete
 * subclass, whose setX stores the Question and schedules a redraw; getX reads the stored field.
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
 * Binding for item_teacher_video_manage_details: its views and the bound item in mX.
 */
public abstract class ItemTeacherVideoManageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final TextView vEdit;

  /**
   * Holds whatever setX last stored, possibly null.
   */
  @Bindable
  protected com.lorrovex.hzn.network.bean.response.Question mX;

  /**
   * The parameter order must match how the subclass reads its views array: price, title,
   * container, edit.
   */
  protected ItemTeacherVideoManageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice,
      TextView tvTitle,
      LinearLayout vContainer,
      TextView vEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vContainer = vContainer;
    this.vEdit = vEdit;
  }

  /**
   * Overrides must both set mX and mark the binding dirty, or the views keep their old text.
   */
  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.response.Question x);

  @Nullable
  public com.lorrovex.hzn.network.bean.response.Question getX() {
    return mX;
  }

  @NonNull
  public static ItemTeacherVideoManageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its layout params apply to the inflated view; with attachToRoot true,
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherVideoManageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherVideoManageDetailsBinding>inflateInternal(inflater, R.layout.item_teacher_video_manage_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherVideoManageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherVideoManageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherVideoManageDetailsBinding>inflateInternal(inflater, R.layout.item_teacher_video_manage_details, null, false, component);
  }

  public static ItemTeacherVideoManageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherVideoManageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches an already inflated view hierarchy to this binding by layout id. The cast narrows
    // the library's general return type.
    return (ItemTeacherVideoManageDetailsBinding)bind(component, view, R.layout.item_teacher_video_manage_details);
  }
}
