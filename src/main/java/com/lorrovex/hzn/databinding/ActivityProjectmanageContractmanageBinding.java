/*
 * Holds the add and back images, the project row, its text and the list of the
 * activity_projectmanage_contractmanage layout. inflate always routes through bind. bind resolves
 * the five children in a fixed order and throws a NullPointerException naming the first missing
 * id. The activity reads every public field from one binding, which it keeps for the life of the
 * screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * View binding for activity_projectmanage_contractmanage.xml.
 */
public final class ActivityProjectmanageContractmanageBinding implements ViewBinding {
  /**
   * Root given to bind and handed back by getRoot. Because bind casts it, the layout's top element
   * has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPcAddContract;

  @NonNull
  public final ImageView ivPcBack;

  @NonNull
  public final LinearLayout llPcProject;

  @NonNull
  public final RecyclerView rvPcList;

  @NonNull
  public final TextView tvPcProject;

  private ActivityProjectmanageContractmanageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPcAddContract, @NonNull ImageView ivPcBack, @NonNull LinearLayout llPcProject, @NonNull RecyclerView rvPcList, @NonNull TextView tvPcProject) {
    this.rootView = rootView;
    this.ivPcAddContract = ivPcAddContract;
    this.ivPcBack = ivPcBack;
    this.llPcProject = llPcProject;
    this.rvPcList = rvPcList;
    this.tvPcProject = tvPcProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectmanageContractmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectmanageContractmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a fixed false keeps the inflater from attaching the root; the branch below
    // adds it to parent instead. A null parent with attachToParent true therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_projectmanage_contractmanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectmanageContractmanageBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the order add image, back image, project row, list, project text.
    // Suppose the list and the text are both absent: the break happens with id equal to
    // R.id.rv_pc_list, so the error names only the list. A view present under the right id but of
    // a different class fails earlier, with ClassCastException at its assignment.
    missingId: {
      id = R.id.iv_pc_add_contract;
      ImageView ivPcAddContract = ViewBindings.findChildViewById(rootView, id);
      if (ivPcAddContract == null) {
        break missingId;
      }

      id = R.id.iv_pc_back;
      ImageView ivPcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPcBack == null) {
        break missingId;
      }

      id = R.id.ll_pc_project;
      LinearLayout llPcProject = ViewBindings.findChildViewById(rootView, id);
      if (llPcProject == null) {
        break missingId;
      }

      id = R.id.rv_pc_list;
      RecyclerView rvPcList = ViewBindings.findChildViewById(rootView, id);
      if (rvPcList == null) {
        break missingId;
      }

      id = R.id.tv_pc_project;
      TextView tvPcProject = ViewBindings.findChildViewById(rootView, id);
      if (tvPcProject == null) {
        break missingId;
      }

      return new ActivityProjectmanageContractmanageBinding((LinearLayout) rootView, ivPcAddContract, ivPcBack, llPcProject, rvPcList, tvPcProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
