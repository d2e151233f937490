/*
 * Declares the data-binding contract for the item_answer_options layout. It exposes the ImageView
 * ivItemImage and LinearLayout vContainer, plus a bindable DailyAnswerQuestion.Options variable.
 * setX is abstract, so a subclass decides how the option reaches the views. The static inflate and
 * bind methods fix the layout id and delegate to ViewDataBinding with either the default or a
 * caller-supplied binding component.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.DailyAnswerQuestion;

public abstract class ItemAnswerOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Returned by getX; it is null until assigned.
   */
  @Bindable
  protected DailyAnswerQuestion.Options mX;

  protected ItemAnswerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemImage, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImage = ivItemImage;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable DailyAnswerQuestion.Options x);

  @Nullable
  public DailyAnswerQuestion.Options getX() {
    return mX;
  }

  @NonNull
  public static ItemAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds DataBindingUtil's default component. The deprecated four-argument
    // overload then inflates R.layout.item_answer_options under root, attaching it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerOptionsBinding>inflateInternal(inflater, R.layout.item_answer_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflation uses a null root and never attaches, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemAnswerOptionsBinding>inflateInternal(inflater, R.layout.item_answer_options, null, false, component);
  }

  @NonNull
  public static ItemAnswerOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnswerOptionsBinding)bind(component, view, R.layout.item_answer_options);
  }
}
