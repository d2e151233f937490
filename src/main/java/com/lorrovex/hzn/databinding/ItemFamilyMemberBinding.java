/*
 * Declares the data binding contract for the item_family_member layout: three view fields plus one
 * bindable variable of type FamilyMember. The variable is set through the abstract setX and read
 * back through getX. The static inflate and bind methods all resolve to the library's
 * inflateInternal or bind, either with the default component or with one the caller passes. The
 * library returns the concrete subclass that fills the fields and applies the variable to the
 * views.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.activity.family.FamilyMember;

public abstract class ItemFamilyMemberBinding extends ViewDataBinding {
  public final ImageView ivCall;

  public final ImageView ivHeadPortrait;

  public final LinearLayout vContainer;

  /**
   * Holds the variable last passed to setX; getX returns it as is, including null.
   */
  @Bindable
  protected FamilyMember mX;

  protected ItemFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCall, ImageView ivHeadPortrait, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.ivHeadPortrait = ivHeadPortrait;
    this.vContainer = vContainer;
  }

  /**
   * Subclasses store the value and schedule a rebind so the views pick up its fields.
   */
  public abstract void setX(FamilyMember X);

  public FamilyMember getX() {
    return mX;
  }

  public static ItemFamilyMemberBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The component-free overloads forward DataBindingUtil's default component to the deprecated
    // variants, so both paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyMemberBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id fixes which layout is inflated; attachToRoot is passed through, so a null root
    // with attachToRoot true is left to the library.
    return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, R.layout.item_family_member, root, attachToRoot, component);
  }

  public static ItemFamilyMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyMemberBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, R.layout.item_family_member, null, false, component);
  }

  public static ItemFamilyMemberBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyMemberBinding bind(View view, Object component) {
    // Binds an already inflated view and casts the result, so the view must come from
    // item_family_member.
    return (ItemFamilyMemberBinding)bind(component, view, R.layout.item_family_member);
  }
}
