/*
 * Declares the data-binding class for the item_daily_answer_list layout: two views with ids
 * exposed as fields, plus one bindable variable x holding a DailyAnswerBatch. The static inflate
 * and bind methods route through ViewDataBinding, which picks the concrete implementation
 * registered for this layout. setX is left abstract so that implementation can store the value and
 * schedule a rebind.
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
import com.lorrovex.hzn.network.bean.response.DailyAnswerBatch;
import com.lihang.ShadowLayout;

public abstract class ItemDailyAnswerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ShadowLayout vContainer;

  /**
   * Backing field for the bindable variable x, returned as-is by getX; it is null until set.
   */
  @Bindable
  protected DailyAnswerBatch mX;

  protected ItemDailyAnswerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvScore, ShadowLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScore = tvScore;
    this.vContainer = vContainer;
  }

  /**
   * In the implementation shown, setting x marks it dirty and schedules executeBindings; passing
   * null makes the views fall back to default values.
   */
  public abstract void setX(@Nullable DailyAnswerBatch x);

  @Nullable
  public DailyAnswerBatch getX() {
    return mX;
  }

  @NonNull
  public static ItemDailyAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent set through DataBindingUtil, or null when
    // none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDailyAnswerListBinding>inflateInternal(inflater, R.layout.item_daily_answer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDailyAnswerListBinding>inflateInternal(inflater, R.layout.item_daily_answer_list, null, false, component);
  }

  public static ItemDailyAnswerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyAnswerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDailyAnswerListBinding)bind(component, view, R.layout.item_daily_answer_list);
  }
}
