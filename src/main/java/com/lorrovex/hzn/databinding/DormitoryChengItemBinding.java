/*
 * Wraps the dormitory_cheng_item layout: two ImageViews and four TextViews under a LinearLayout
 * root. inflate builds the tree, bind fetches all six children by id and fails fast on the first
 * missing one, and the resulting object only holds references, leaving what the views show to its
 * callers.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DormitoryChengItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDcMan;

  @NonNull
  public final ImageView ivDcWoman;

  @NonNull
  public final TextView tvDcNum;

  @NonNull
  public final TextView tvDcPersons;

  @NonNull
  public final TextView tvDcRoom;

  @NonNull
  public final TextView tvDcStatus;

  private DormitoryChengItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDcMan,
      @NonNull ImageView ivDcWoman, @NonNull TextView tvDcNum, @NonNull TextView tvDcPersons,
      @NonNull TextView tvDcRoom, @NonNull TextView tvDcStatus) {
    // The constructor does no checks of its own because bind already rejected every null lookup
    // result before calling it.
    this.rootView = rootView;
    this.ivDcMan = ivDcMan;
    this.ivDcWoman = ivDcWoman;
    this.tvDcNum = tvDcNum;
    this.tvDcPersons = tvDcPersons;
    this.tvDcRoom = tvDcRoom;
    this.tvDcStatus = tvDcStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DormitoryChengItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are dropped, so sizing depends on where the
    // view is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DormitoryChengItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dormitory_cheng_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DormitoryChengItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The two image lookups come first; with iv_dc_woman missing, the message names iv_dc_woman
      // even if some TextView ids are also absent, because checking stops there.
      id = R.id.iv_dc_man;
      ImageView ivDcMan = ViewBindings.findChildViewById(rootView, id);
      if (ivDcMan == null) {
        break missingId;
      }

      id = R.id.iv_dc_woman;
      ImageView ivDcWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivDcWoman == null) {
        break missingId;
      }

      id = R.id.tv_dc_num;
      TextView tvDcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDcNum == null) {
        break missingId;
      }

      id = R.id.tv_dc_persons;
      TextView tvDcPersons = ViewBindings.findChildViewById(rootView, id);
      if (tvDcPersons == null) {
        break missingId;
      }

      id = R.id.tv_dc_room;
      TextView tvDcRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvDcRoom == null) {
        break missingId;
      }

      id = R.id.tv_dc_status;
      TextView tvDcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDcStatus == null) {
        break missingId;
      }

      // All six views exist here; the cast of rootView is the last step that can fail, with
      // ClassCastException for a non-LinearLayout root.
      return new DormitoryChengItemBinding((LinearLayout) rootView, ivDcMan, ivDcWoman, tvDcNum,
          tvDcPersons, tvDcRoom, tvDcStatus);
    }
    // A NullPointerException is thrown rather than returning null, keeping the @NonNull contract
    // of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
