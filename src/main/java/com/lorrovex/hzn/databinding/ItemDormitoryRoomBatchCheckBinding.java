/*
 * Declares the typed binding for the dormitory-room batch-check item layout. It exposes one
 * TextView field and a nullable CodeBs variable, with static inflate and bind factories. Overloads
 * without a component use the default binding component. All inflate paths reach inflateInternal
 * with the same layout resource, and bind reaches the superclass bind and casts the result.
 * Subclasses supply setX, which must store the value and schedule a rebind.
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
import com.lorrovex.hzn.network.bean.response.CodeBs;

public abstract class ItemDormitoryRoomBatchCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemBatchCheck;

  /**
   * The CodeBs shown by this item. It is null until setX runs, and getX returns it as stored.
   */
  @Bindable
  protected CodeBs mX;

  /**
   * tvItemBatchCheck is the view the subclass resolved from slot 1 of its bindings array.
   */
  protected ItemDormitoryRoomBatchCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemBatchCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemBatchCheck = tvItemBatchCheck;
  }

  public abstract void setX(@Nullable CodeBs X);

  @Nullable
  public CodeBs getX() {
    return mX;
  }

  @NonNull
  public static ItemDormitoryRoomBatchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormitoryRoomBatchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDormitoryRoomBatchCheckBinding>inflateInternal(inflater, R.layout.item_dormitory_room_batch_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDormitoryRoomBatchCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormitoryRoomBatchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemDormitoryRoomBatchCheckBinding>inflateInternal(inflater, R.layout.item_dormitory_room_batch_check, null, false, component);
  }

  public static ItemDormitoryRoomBatchCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDormitoryRoomBatchCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from this item layout, because the binding is looked up by
    // that layout id.
    return (ItemDormitoryRoomBatchCheckBinding)bind(component, view, R.layout.item_dormitory_room_batch_check);
  }
}
