/*
 * Binds the two text inputs, the back and add images, the file list and the submit text of the
 * activity_projectmanage_plandesign_add layout. inflate produces the tree, and bind finds the six
 * children by id in a fixed order, throwing a NullPointerException that names the first missing
 * one. Callers read the inputs and wire the submit and add actions through these fields after a
 * single bind.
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

/**
 * View binding for activity_projectmanage_plandesign_add.xml.
 */
public final class ActivityProjectmanagePlandesignAddBinding implements ViewBinding {
  /**
   * getRoot returns this view unchanged. bind's cast means the layout must keep a LinearLayout at
   * its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPpaName;

  @NonNull
  public final EditText etPpaRemark;

  @NonNull
  public final ImageView ivPpBack;

  @NonNull
  public final ImageView ivPpaAdd;

  @NonNull
  public final RecyclerView rvPpaFileList;

  @NonNull
  public final TextView tvPpaSubmit;

  private ActivityProjectmanagePlandesignAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etPpaName, @NonNull EditText etPpaRemark, @NonNull ImageView ivPpBack, @NonNull ImageView ivPpaAdd, @NonNull RecyclerView rvPpaFileList, @NonNull TextView tvPpaSubmit) {
    this.rootView = rootView;
    this.etPpaName = etPpaName;
    this.etPpaRemark = etPpaRemark;
    this.ivPpBack = ivPpBack;
    this.ivPpaAdd = ivPpaAdd;
    this.rvPpaFileList = rvPpaFileList;
    this.tvPpaSubmit = tvPpaSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectmanagePlandesignAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectmanagePlandesignAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout parameters. When
    // attachToParent is true, parent is dereferenced below and must be non-null.
    View root = inflater.inflate(R.layout.activity_projectmanage_plandesign_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectmanagePlandesignAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the children of rootView. If two descendants share an id, the one under
    // the earliest child of the root wins. id is overwritten before every search, so when
    // et_ppa_remark is the only view missing, the break leaves id as R.id.et_ppa_remark and the
    // message names that entry.
    missingId: {
      id = R.id.et_ppa_name;
      EditText etPpaName = ViewBindings.findChildViewById(rootView, id);
      if (etPpaName == null) {
        break missingId;
      }

      id = R.id.et_ppa_remark;
      EditText etPpaRemark = ViewBindings.findChildViewById(rootView, id);
      if (etPpaRemark == null) {
        break missingId;
      }

      id = R.id.iv_pp_back;
      ImageView ivPpBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPpBack == null) {
        break missingId;
      }

      id = R.id.iv_ppa_add;
      ImageView ivPpaAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPpaAdd == null) {
        break missingId;
      }

      id = R.id.rv_ppa_file_list;
      RecyclerView rvPpaFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvPpaFileList == null) {
        break missingId;
      }

      id = R.id.tv_ppa_submit;
      TextView tvPpaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPpaSubmit == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new ActivityProjectmanagePlandesignAddBinding((LinearLayout) rootView, etPpaName, etPpaRemark, ivPpBack, ivPpaAdd, rvPpaFileList, tvPpaSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
