/*
 * Declares the data-binding contract for header_daily_answer_view_details: seven text views plus
 * one bindable DailyAnswerBatch variable, x. Every inflate and bind factory goes through
 * ViewDataBinding with this layout's id and casts the result to this type. Overloads without a
 * component pass DataBindingUtil's default component. setX is abstract, so the subclass decides
 * how a new x is stored and when the views are refreshed.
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

public abstract class HeaderDailyAnswerViewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setX. The subclass reads it when rebinding, and getX returns it
   * as is, null included.
   */
  @Bindable
  protected DailyAnswerBatch mX;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields to
   * track. The text views arrive already found, in parameter order.
   */
  protected HeaderDailyAnswerViewDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAnswerCount, TextView tvCheck, TextView tvRemark,
      TextView tvScore, TextView tvStartEndTime, TextView tvState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswerCount = tvAnswerCount;
    this.tvCheck = tvCheck;
    this.tvRemark = tvRemark;
    this.tvScore = tvScore;
    this.tvStartEndTime = tvStartEndTime;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  public abstract void setX(@Nullable DailyAnswerBatch x);

  @Nullable
  public DailyAnswerBatch getX() {
    return mX;
  }

  @NonNull
  public static HeaderDailyAnswerViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so most callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderDailyAnswerViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the views from this layout id and attaches them to root only when attachToRoot is
    // true. The component argument is forwarded unchanged.
    return ViewDataBinding.<HeaderDailyAnswerViewDetailsBinding>inflateInternal(inflater, R.layout.header_daily_answer_view_details, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDailyAnswerViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderDailyAnswerViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the returned root has no
    // parent layout params.
    return ViewDataBinding.<HeaderDailyAnswerViewDetailsBinding>inflateInternal(inflater, R.layout.header_daily_answer_view_details, null, false, component);
  }

  @NonNull
  public static HeaderDailyAnswerViewDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderDailyAnswerViewDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the returned binding to
    // this type.
    return (HeaderDailyAnswerViewDetailsBinding)bind(component, view, R.layout.header_daily_answer_view_details);
  }
}
