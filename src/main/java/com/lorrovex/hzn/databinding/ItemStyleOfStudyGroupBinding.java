/*
 * Declares the contract for the item_style_of_study_group layout: a bindable
 * LearnWindGroup.Teacher held in mX, the delete icon and id text views, and inflate and bind
 * factories that pass this layout id to ViewDataBinding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.LearnWindGroup;

public abstract class ItemStyleOfStudyGroupBinding extends ViewDataBinding {
  /**
   * The implementing class drives this view through setVisibility, using the teacher's editModel
   * flag.
   */
  public final ImageView ivDelete;

  /**
   * Shows the teacher's positionString. The implementing class also passes editModel to
   * setInvisible on this view.
   */
  public final TextView tvId;

  @Bindable
  protected LearnWindGroup.Teacher mX;

  /**
   * The implementing class passes 1 as the local field count, which is the one slot the teacher is
   * registered in.
   */
  protected ItemStyleOfStudyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvId = tvId;
  }

  /**
   * Implementations register the teacher as an observable, so changes it later reports can
   * schedule a rebind without another setX call.
   */
  public abstract void setX(LearnWindGroup.Teacher x);

  public LearnWindGroup.Teacher getX() {
    return mX;
  }

  public static ItemStyleOfStudyGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleOfStudyGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemStyleOfStudyGroupBinding>inflateInternal(inflater, R.layout.item_style_of_study_group, root, attachToRoot, component);
  }

  public static ItemStyleOfStudyGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleOfStudyGroupBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemStyleOfStudyGroupBinding>inflateInternal(inflater, R.layout.item_style_of_study_group, null, false, component);
  }

  public static ItemStyleOfStudyGroupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleOfStudyGroupBinding bind(View view,
      Object component) {
    return (ItemStyleOfStudyGroupBinding)bind(component, view, R.layout.item_style_of_study_group);
  }
}
