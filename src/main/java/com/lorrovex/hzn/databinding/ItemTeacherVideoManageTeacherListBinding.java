/*
 * Declares the typed view holder for item_teacher_video_manage_teacher_list, with four text views
 * (tvName, tvDepart, tvCard, tvTime), their container and one bindable VideoTeacher. All inflate
 * and bind overloads pass R.layout.item_teacher_video_manage_teacher_list to ViewDataBinding, with
 * DataBindingUtil's default component unless given one. Each gets back the concrete subclass,
 * whose setX stores the teacher and schedules the redraw; getX returns the stored reference.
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
 * Binding for item_teacher_video_manage_teacher_list: its views and the bound item in mX.
 */
public abstract class ItemTeacherVideoManageTeacherListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvDepart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Null until setX is called, and null again after setX(null).
   */
  @Bindable
  protected com.lorrovex.hzn.network.bean.response.VideoTeacher mX;

  /**
   * The views are stored in this field order, which differs from their index order in the layout,
   * so the subclass must pass each one in the right slot.
   */
  protected ItemTeacherVideoManageTeacherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCard,
      TextView tvDepart,
      TextView tvName,
      TextView tvTime,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCard = tvCard;
    this.tvDepart = tvDepart;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vContainer = vContainer;
  }

  /**
   * Overrides must mark the binding dirty as well as store the value, or the four text views are
   * not refreshed.
   */
  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.response.VideoTeacher x);

  @Nullable
  public com.lorrovex.hzn.network.bean.response.VideoTeacher getX() {
    return mX;
  }

  @NonNull
  public static ItemTeacherVideoManageTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep LayoutInflater's usual
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherVideoManageTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherVideoManageTeacherListBinding>inflateInternal(inflater, R.layout.item_teacher_video_manage_teacher_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherVideoManageTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherVideoManageTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<ItemTeacherVideoManageTeacherListBinding>inflateInternal(inflater, R.layout.item_teacher_video_manage_teacher_list, null, false, component);
  }

  public static ItemTeacherVideoManageTeacherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherVideoManageTeacherListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base type; the layout id lets it
    // match the existing views.
    return (ItemTeacherVideoManageTeacherListBinding)bind(component, view, R.layout.item_teacher_video_manage_teacher_list);
  }
}
