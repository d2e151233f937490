/*
 * Declares the typed binding for the item_school_security_record layout, exposing six views with
 * ids and one bindable SchoolSecurityRecord as the data input. Static inflate and bind methods
 * pass the layout resource to ViewDataBinding, which builds the concrete subclass. setX then
 * supplies the record, and the subclass writes its values into the views on the next pass.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.SchoolSecurityRecord;

public abstract class ItemSchoolSecurityRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSubmitTeacher;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * The record last given to setX, returned as it is by getX; when it is null, the bound texts and
   * image URL are null.
   */
  @Bindable
  protected SchoolSecurityRecord mX;

  /**
   * Receives views already cast from the binding array. A local field count of 0 means nothing
   * inside the record is observed, so later changes to the record show only after setX or
   * invalidateAll runs again.
   */
  protected ItemSchoolSecurityRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivMore, ImageView ivSubmitTeacher,
      TextView tvDiv, TextView tvTitle, ConstraintLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivSubmitTeacher = ivSubmitTeacher;
    this.tvDiv = tvDiv;
    this.tvTitle = tvTitle;
    this.vContainer = vContainer;
  }

  /**
   * The subclass stores the record, marks it dirty and requests a rebind.
   */
  public abstract void setX(@Nullable SchoolSecurityRecord x);

  @Nullable
  public SchoolSecurityRecord getX() {
    return mX;
  }

  @NonNull
  public static ItemSchoolSecurityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSecurityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed through so LayoutInflater can build the item's layout parameters from its
    // parent even when attachToRoot is false.
    return ViewDataBinding.<ItemSchoolSecurityRecordBinding>inflateInternal(inflater, R.layout.item_school_security_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolSecurityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSecurityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the item comes back detached, and the caller must add it to a container.
    return ViewDataBinding.<ItemSchoolSecurityRecordBinding>inflateInternal(inflater, R.layout.item_school_security_record, null, false, component);
  }

  public static ItemSchoolSecurityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolSecurityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_school_security_record.
    return (ItemSchoolSecurityRecordBinding)bind(component, view, R.layout.item_school_security_record);
  }
}
