/*
 * Declares the data-binding class for the item_teacher_video_capital_history layout, with four
 * TextView fields and one bindable TestString variable named x. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout ID. The overloads without a
 * component pass DataBindingUtil's default component. setX is abstract, so the concrete subclass
 * stores the value and schedules the rebind.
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
import com.lorrovex.hzn.ui.activity.teacher.video.TestString;

public abstract class ItemTeacherVideoCapitalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCapitalAmount;

  @NonNull
  public final TextView tvCapitalDatetime;

  @NonNull
  public final TextView tvCapitalState;

  @NonNull
  public final TextView tvCapitalType;

  /**
   * Written only through setX in a subclass; getX reads it back and returns null before any value
   * is set.
   */
  @Bindable
  protected TestString mX;

  protected ItemTeacherVideoCapitalHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCapitalAmount, TextView tvCapitalDatetime,
      TextView tvCapitalState, TextView tvCapitalType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCapitalAmount = tvCapitalAmount;
    this.tvCapitalDatetime = tvCapitalDatetime;
    this.tvCapitalState = tvCapitalState;
    this.tvCapitalType = tvCapitalType;
  }

  public abstract void setX(@Nullable TestString x);

  @Nullable
  public TestString getX() {
    return mX;
  }

  @NonNull
  public static ItemTeacherVideoCapitalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherVideoCapitalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for its root.
    return ViewDataBinding.<ItemTeacherVideoCapitalHistoryBinding>inflateInternal(inflater, R.layout.item_teacher_video_capital_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherVideoCapitalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherVideoCapitalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherVideoCapitalHistoryBinding>inflateInternal(inflater, R.layout.item_teacher_video_capital_history, null, false, component);
  }

  @NonNull
  public static ItemTeacherVideoCapitalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherVideoCapitalHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind maps the view to the binding for this layout ID, and the
    // result is cast to this type.
    return (ItemTeacherVideoCapitalHistoryBinding)bind(component, view, R.layout.item_teacher_video_capital_history);
  }
}
