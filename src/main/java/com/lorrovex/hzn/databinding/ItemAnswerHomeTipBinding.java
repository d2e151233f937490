/*
 * Declares the data-binding contract for the item_answer_home_tip layout: one public LinearLayout
 * vContainer, a bindable DailyAnswerBatch variable held in mX, and static inflate and bind entry
 * points. setX is abstract, so pushing the variable into views is left to a subclass. The static
 * methods only choose the layout and binding component and delegate to ViewDataBinding.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.DailyAnswerBatch;

public abstract class ItemAnswerHomeTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vContainer;

  /**
   * Returned by getX and written by the subclass's setX; it is null until a value is set.
   */
  @Bindable
  protected DailyAnswerBatch mX;

  protected ItemAnswerHomeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable DailyAnswerBatch x);

  @Nullable
  public DailyAnswerBatch getX() {
    return mX;
  }

  @NonNull
  public static ItemAnswerHomeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and forward to the
    // deprecated ones that accept a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerHomeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerHomeTipBinding>inflateInternal(inflater, R.layout.item_answer_home_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerHomeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerHomeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerHomeTipBinding>inflateInternal(inflater, R.layout.item_answer_home_tip, null, false, component);
  }

  @NonNull
  public static ItemAnswerHomeTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerHomeTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and this layout's id to the base bind, and casts the binding
    // it returns to this class.
    return (ItemAnswerHomeTipBinding)bind(component, view, R.layout.item_answer_home_tip);
  }
}
