/*
 * Binds the item_select_student_room_building layout to one nullable SelectStudentRoomPopup.Model.
 * Of the layout's views it exposes only vContainer; ItemSelectStudentRoomBuildingBindingImpl keeps
 * the remaining views private. The inflate and bind overloads all reach ViewDataBinding with this
 * layout resource, and the short forms use the default component. The abstract setX is implemented
 * there by storing the model and scheduling a rebind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.popup.SelectStudentRoomPopup;

public abstract class ItemSelectStudentRoomBuildingBinding extends ViewDataBinding {

  /**
   * Holds the model last given to setX, which getX returns. While it is null the row texts are
   * empty.
   */
  @Bindable
  protected SelectStudentRoomPopup.Model mX;

  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * Stores the container found in the inflated layout as a final field.
   */
  protected ItemSelectStudentRoomBuildingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  /**
   * Implementations assign mX and request a rebind, so the two texts follow the model.
   */
  public abstract void setX(@Nullable SelectStudentRoomPopup.Model x);

  @Nullable
  public SelectStudentRoomPopup.Model getX() {
    return mX;
  }

  /**
   * Uses the default component. Without attaching, root serves only for layout parameters.
   */
  @NonNull
  public static ItemSelectStudentRoomBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectStudentRoomBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the binding that inflateInternal builds for this layout resource.
    return (ItemSelectStudentRoomBuildingBinding)ViewDataBinding.<ItemSelectStudentRoomBuildingBinding>inflateInternal(inflater, R.layout.item_select_student_room_building, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectStudentRoomBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectStudentRoomBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller is responsible for adding the root.
    return (ItemSelectStudentRoomBuildingBinding)ViewDataBinding.<ItemSelectStudentRoomBuildingBinding>inflateInternal(inflater, R.layout.item_select_student_room_building, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static ItemSelectStudentRoomBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectStudentRoomBuildingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectStudentRoomBuildingBinding)bind(component, view, R.layout.item_select_student_room_building);
  }
}
