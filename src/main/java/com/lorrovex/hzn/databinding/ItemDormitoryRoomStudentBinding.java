/*
 * Declares the typed binding for the dormitory-room student item. It exposes nine views (a check
 * box, an image, six text views and a linear container) and a nullable ApartStudent variable.
 * Overloads without a component use the default binding component. Inflate reaches inflateInternal
 * with the student item layout, and bind casts what the superclass bind returns. Subclasses
 * implement setX to store the student and schedule a rebind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.ApartStudent;

public abstract class ItemDormitoryRoomStudentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBatchCheck;

  @NonNull
  public final ImageView ivStudentAvatar;

  @NonNull
  public final TextView tvCallTeacher;

  @NonNull
  public final TextView tvCheckRoom;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvStudentAvatarMask;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * The student currently shown. It is null until setX runs, and getX returns it unchanged.
   */
  @Bindable
  protected ApartStudent mX;

  /**
   * Parameter order is a contract with the subclass, which passes its bindings array slots in
   * exactly this order. Swapping two same-typed TextView arguments would silently bind the wrong
   * views.
   */
  protected ItemDormitoryRoomStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbBatchCheck, ImageView ivStudentAvatar, TextView tvCallTeacher,
      TextView tvCheckRoom, TextView tvClassName, TextView tvFunction,
      TextView tvStudentAvatarMask, TextView tvStudentName, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBatchCheck = cbBatchCheck;
    this.ivStudentAvatar = ivStudentAvatar;
    this.tvCallTeacher = tvCallTeacher;
    this.tvCheckRoom = tvCheckRoom;
    this.tvClassName = tvClassName;
    this.tvFunction = tvFunction;
    this.tvStudentAvatarMask = tvStudentAvatarMask;
    this.tvStudentName = tvStudentName;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable ApartStudent X);

  @Nullable
  public ApartStudent getX() {
    return mX;
  }

  @NonNull
  public static ItemDormitoryRoomStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormitoryRoomStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDormitoryRoomStudentBinding>inflateInternal(inflater, R.layout.item_dormitory_room_student, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDormitoryRoomStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormitoryRoomStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent yields a detached root without parent layout params.
    return ViewDataBinding.<ItemDormitoryRoomStudentBinding>inflateInternal(inflater, R.layout.item_dormitory_room_student, null, false, component);
  }

  public static ItemDormitoryRoomStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDormitoryRoomStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this student item layout, because the
    // lookup is by its layout id.
    return (ItemDormitoryRoomStudentBinding)bind(component, view, R.layout.item_dormitory_room_student);
  }
}
