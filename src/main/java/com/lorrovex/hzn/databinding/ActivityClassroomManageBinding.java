/*
 * Binds the activity_classroom_manage layout to its root and four children: a search field, a back
 * image, a RecyclerView and an add label. The inflate overloads create the tree and delegate to
 * bind. bind looks up the four IDs in order and either constructs the binding or throws with the
 * first missing ID's name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityClassroomManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCmSearch;

  @NonNull
  public final ImageView ivCmBack;

  /**
   * A reference to the list view itself only. Adapter and layout manager are set by whoever uses
   * this binding.
   */
  @NonNull
  public final RecyclerView rvCmRoomList;

  @NonNull
  public final TextView tvCmAdd;

  private ActivityClassroomManageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCmSearch, @NonNull ImageView ivCmBack,
      @NonNull RecyclerView rvCmRoomList, @NonNull TextView tvCmAdd) {
    this.rootView = rootView;
    this.etCmSearch = etCmSearch;
    this.ivCmBack = ivCmBack;
    this.rvCmRoomList = rvCmRoomList;
    this.tvCmAdd = tvCmAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassroomManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassroomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root needed by bind. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_classroom_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassroomManageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the missing view. For
    // example, a layout without tv_cm_add fails after three successful lookups and reports
    // tv_cm_add.
    missingId: {
      id = R.id.et_cm_search;
      EditText etCmSearch = ViewBindings.findChildViewById(rootView, id);
      if (etCmSearch == null) {
        break missingId;
      }

      id = R.id.iv_cm_back;
      ImageView ivCmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmBack == null) {
        break missingId;
      }

      id = R.id.rv_cm_roomList;
      RecyclerView rvCmRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rvCmRoomList == null) {
        break missingId;
      }

      id = R.id.tv_cm_add;
      TextView tvCmAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCmAdd == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout at the top of the layout and throws ClassCastException
      // otherwise.
      return new ActivityClassroomManageBinding((LinearLayout) rootView, etCmSearch, ivCmBack,
          rvCmRoomList, tvCmAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
