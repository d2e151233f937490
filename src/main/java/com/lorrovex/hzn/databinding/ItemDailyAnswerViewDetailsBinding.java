/*
 * Declares the data-binding class for the item_daily_answer_view_details layout, exposing an image
 * view and two RecyclerViews by id along with one bindable variable x of type
 * DailyAnswerViewDetails. Every inflate and bind overload ends in ViewDataBinding, which supplies
 * the concrete binding registered for this layout. Overloads without a component argument pass the
 * default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.DailyAnswerViewDetails;

public abstract class ItemDailyAnswerViewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Only the views are exposed here; this class sets no adapter or layout manager on either list.
   */
  @NonNull
  public final RecyclerView rvAnswerImage;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Holds the current x for getX; it stays null until a subclass's setX stores a value.
   */
  @Bindable
  protected DailyAnswerViewDetails mX;

  protected ItemDailyAnswerViewDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, RecyclerView rvAnswerImage, RecyclerView rvOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rvAnswerImage = rvAnswerImage;
    this.rvOptions = rvOptions;
  }

  public abstract void setX(@Nullable DailyAnswerViewDetails x);

  @Nullable
  public DailyAnswerViewDetails getX() {
    return mX;
  }

  @NonNull
  public static ItemDailyAnswerViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyAnswerViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes to inflateInternal with this layout's id, which inflates and binds in one step.
    return ViewDataBinding.<ItemDailyAnswerViewDetailsBinding>inflateInternal(inflater, R.layout.item_daily_answer_view_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyAnswerViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyAnswerViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDailyAnswerViewDetailsBinding>inflateInternal(inflater, R.layout.item_daily_answer_view_details, null, false, component);
  }

  public static ItemDailyAnswerViewDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyAnswerViewDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view having come from
    // item_daily_answer_view_details.
    return (ItemDailyAnswerViewDetailsBinding)bind(component, view, R.layout.item_daily_answer_view_details);
  }
}
