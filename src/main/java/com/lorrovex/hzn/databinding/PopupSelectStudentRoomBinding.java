/*
 * Binds the popup_select_student_room layout to typed fields, including three included sub-layouts
 * that each get their own binding object. inflate inflates the layout under a LinearLayout root
 * and passes it to bind. bind finds each child in declaration order and wraps i_empty, i_error and
 * i_loading with the bind method of their binding class. Only then does it build the instance. If
 * any lookup returns null, bind throws with that child's resource name, so any returned instance
 * was built from ten children that were all found.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PopupSelectStudentRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the i_empty view, not the view itself, so callers reach the
   * included layout's children through it.
   */
  @NonNull
  public final LayoutStateEmptyBinding iEmpty;

  @NonNull
  public final LayoutStateErrorBinding iError;

  @NonNull
  public final LayoutStateLoadingBinding iLoading;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNavAll;

  @NonNull
  public final TextView tvNavBuilding;

  @NonNull
  public final TextView tvNavFloor;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final FrameLayout vState;

  private PopupSelectStudentRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutStateEmptyBinding iEmpty, @NonNull LayoutStateErrorBinding iError,
      @NonNull LayoutStateLoadingBinding iLoading, @NonNull RecyclerView rvMain,
      @NonNull TextView tvInfo, @NonNull TextView tvNavAll, @NonNull TextView tvNavBuilding,
      @NonNull TextView tvNavFloor, @NonNull TextView tvSubmit, @NonNull FrameLayout vState) {
    this.rootView = rootView;
    this.iEmpty = iEmpty;
    this.iError = iError;
    this.iLoading = iLoading;
    this.rvMain = rvMain;
    this.tvInfo = tvInfo;
    this.tvNavAll = tvNavAll;
    this.tvNavBuilding = tvNavBuilding;
    this.tvNavFloor = tvNavFloor;
    this.tvSubmit = tvSubmit;
    this.vState = vState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectStudentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectStudentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_select_student_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectStudentRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.i_empty;
      // Looked up as a plain View, because only LayoutStateEmptyBinding.bind, not this class,
      // works with what is inside it.
      View iEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iEmpty == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup and before rv_main and the later IDs are
      // checked, so anything it throws comes first. At this point id still holds R.id.i_empty.
      LayoutStateEmptyBinding binding_iEmpty = LayoutStateEmptyBinding.bind(iEmpty);

      id = R.id.i_error;
      View iError = ViewBindings.findChildViewById(rootView, id);
      if (iError == null) {
        break missingId;
      }
      LayoutStateErrorBinding binding_iError = LayoutStateErrorBinding.bind(iError);

      id = R.id.i_loading;
      View iLoading = ViewBindings.findChildViewById(rootView, id);
      if (iLoading == null) {
        break missingId;
      }
      // Same pattern as i_empty: i_loading must be found before its binding is made, and a break
      // skips the nested bind.
      LayoutStateLoadingBinding binding_iLoading = LayoutStateLoadingBinding.bind(iLoading);

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_nav_all;
      TextView tvNavAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNavAll == null) {
        break missingId;
      }

      id = R.id.tv_nav_building;
      TextView tvNavBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvNavBuilding == null) {
        break missingId;
      }

      id = R.id.tv_nav_floor;
      TextView tvNavFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvNavFloor == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_state;
      FrameLayout vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw included views, so those fields hold
      // binding types.
      return new PopupSelectStudentRoomBinding((LinearLayout) rootView, binding_iEmpty,
          binding_iError, binding_iLoading, rvMain, tvInfo, tvNavAll, tvNavBuilding, tvNavFloor,
          tvSubmit, vState);
    }
    // id names the first child found missing in this file's order. For example, it is R.id.rv_main
    // when all three included views exist but rv_main does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
