/*
 * Binds the layout_selectproject layout, whose root is a CoordinatorLayout holding an ImageView
 * (ivSpBack), two RecyclerViews (rvSpSelect, rvSpUnselect) and two TextViews (tvSpReset,
 * tvSpSubmit). inflate builds the view tree from the layout and passes its root to bind. bind
 * resolves the five children one by one and stores them in final fields; it throws instead of
 * returning a partly filled object, so callers may use every field without null checks.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

/**
 * Root type is CoordinatorLayout, so getRoot returns that type and bind casts the given view to
 * it.
 */
public final class LayoutSelectprojectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivSpBack;

  @NonNull
  public final RecyclerView rvSpSelect;

  @NonNull
  public final RecyclerView rvSpUnselect;

  @NonNull
  public final TextView tvSpReset;

  @NonNull
  public final TextView tvSpSubmit;

  private LayoutSelectprojectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivSpBack, @NonNull RecyclerView rvSpSelect,
      @NonNull RecyclerView rvSpUnselect, @NonNull TextView tvSpReset,
      @NonNull TextView tvSpSubmit) {
    this.rootView = rootView;
    this.ivSpBack = ivSpBack;
    this.rvSpSelect = rvSpSelect;
    this.rvSpUnselect = rvSpUnselect;
    this.tvSpReset = tvSpReset;
    this.tvSpSubmit = tvSpSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectprojectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectprojectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters during inflation; the separate
    // addView keeps attachment under the caller's control.
    View root = inflater.inflate(R.layout.layout_selectproject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectprojectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // First failing lookup wins: the block records that id and breaks, skipping the remaining
    // lookups and the return.
    missingId: {
      ImageView ivSpBack = rootView.findViewById(R.id.iv_sp_back);
      if (ivSpBack == null) {
        id = R.id.iv_sp_back;
        break missingId;
      }
      // The two RecyclerViews use distinct ids, rv_sp_select and rv_sp_unselect; each must exist
      // in the layout or bind throws.
      RecyclerView rvSpSelect = rootView.findViewById(R.id.rv_sp_select);
      if (rvSpSelect == null) {
        id = R.id.rv_sp_select;
        break missingId;
      }
      RecyclerView rvSpUnselect = rootView.findViewById(R.id.rv_sp_unselect);
      if (rvSpUnselect == null) {
        id = R.id.rv_sp_unselect;
        break missingId;
      }
      TextView tvSpReset = rootView.findViewById(R.id.tv_sp_reset);
      if (tvSpReset == null) {
        id = R.id.tv_sp_reset;
        break missingId;
      }
      TextView tvSpSubmit = rootView.findViewById(R.id.tv_sp_submit);
      if (tvSpSubmit == null) {
        id = R.id.tv_sp_submit;
        break missingId;
      }
      // Casting the root to CoordinatorLayout throws ClassCastException if the layout file's root
      // is any other view type.
      return new LayoutSelectprojectBinding((CoordinatorLayout) rootView, ivSpBack, rvSpSelect,
          rvSpUnselect, tvSpReset, tvSpSubmit);
    }
    // id names the first missing view; getResourceName turns the numeric value into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
