/*
 * Holds the views of the item_attendance_auto_be_late_exclusion row layout: a select check box, an
 * avatar image, and the LinearLayout root exposed as vContainer. The AutoBeLateExclusion item is
 * stored through setX and read back with getX, and a subclass turns it into view content. All
 * inflate and bind overloads end in ViewDataBinding with this layout id, using the default binding
 * component when none is supplied.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.AutoBeLateExclusion;

public abstract class ItemAttendanceAutoBeLateExclusionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Item given to setX, null until set. The concrete subclass reads it on each binding pass.
   */
  @Bindable
  protected AutoBeLateExclusion mX;

  protected ItemAttendanceAutoBeLateExclusionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ImageView ivAvatar, LinearLayout vContainer) {
    // cbSelect, ivAvatar and vContainer are kept as public fields so callers can reach them
    // directly; the row's text views are held only by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivAvatar = ivAvatar;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable AutoBeLateExclusion x);

  @Nullable
  public AutoBeLateExclusion getX() {
    return mX;
  }

  @NonNull
  public static ItemAttendanceAutoBeLateExclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceAutoBeLateExclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceAutoBeLateExclusionBinding>inflateInternal(inflater, R.layout.item_attendance_auto_be_late_exclusion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendanceAutoBeLateExclusionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached, with the default component, and leaves it to the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceAutoBeLateExclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceAutoBeLateExclusionBinding>inflateInternal(inflater, R.layout.item_attendance_auto_be_late_exclusion, null, false, component);
  }

  public static ItemAttendanceAutoBeLateExclusionBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceAutoBeLateExclusionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAttendanceAutoBeLateExclusionBinding)bind(component, view, R.layout.item_attendance_auto_be_late_exclusion);
  }
}
