/*
 * Declares the contract for the item_style_of_study_add layout: a single bindable LearnWindData
 * held in mX, plus inflate and bind factories that route to ViewDataBinding with this layout id.
 * It exposes no views, so callers work only through setX, getX and the inherited getRoot.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.LearnWindData;

public abstract class ItemStyleOfStudyAddBinding extends ViewDataBinding {
  @Bindable
  protected LearnWindData mX;

  /**
   * The local field count sets how many observable values the implementation may register; the
   * implementing class passes 0.
   */
  protected ItemStyleOfStudyAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations also copy edits in the text field back into this value, so user input changes
   * the object passed in.
   */
  public abstract void setX(LearnWindData x);

  public LearnWindData getX() {
    return mX;
  }

  public static ItemStyleOfStudyAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleOfStudyAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemStyleOfStudyAddBinding>inflateInternal(inflater, R.layout.item_style_of_study_add, root, attachToRoot, component);
  }

  public static ItemStyleOfStudyAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleOfStudyAddBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemStyleOfStudyAddBinding>inflateInternal(inflater, R.layout.item_style_of_study_add, null, false, component);
  }

  public static ItemStyleOfStudyAddBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleOfStudyAddBinding bind(View view, Object component) {
    return (ItemStyleOfStudyAddBinding)bind(component, view, R.layout.item_style_of_study_add);
  }
}
