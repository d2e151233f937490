/*
 * Binds the frag_tp_property layout, whose root is a RelativeLayout, to five fields: two
 * ImageViews, a LinearLayout and two RecyclerViews. inflate builds the view tree and hands it to
 * bind. bind finds each child by ID and builds the binding only when all five exist, otherwise
 * throwing a NullPointerException that names the first missing ID.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Unlike a LinearLayout-rooted binding, getRoot and the stored root here are typed as
 * RelativeLayout.
 */
public final class FragTpPropertyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTpAllempty;

  @NonNull
  public final ImageView ivTpTchempty;

  @NonNull
  public final LinearLayout llTpAll;

  @NonNull
  public final RecyclerView rvTpCategory;

  @NonNull
  public final RecyclerView rvTpTeacher;

  private FragTpPropertyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTpAllempty,
      @NonNull ImageView ivTpTchempty, @NonNull LinearLayout llTpAll,
      @NonNull RecyclerView rvTpCategory, @NonNull RecyclerView rvTpTeacher) {
    this.rootView = rootView;
    this.ivTpAllempty = ivTpAllempty;
    this.ivTpTchempty = ivTpTchempty;
    this.llTpAll = llTpAll;
    this.rvTpCategory = rvTpCategory;
    this.rvTpTeacher = rvTpTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTpPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTpPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root; a given parent still supplies its
    // layout params, and attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.frag_tp_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from iv_tp_allempty to rv_tp_teacher; if both RecyclerViews are missing, only
   * rv_tp_category is reported.
   */
  @NonNull
  public static FragTpPropertyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_tp_allempty;
      ImageView ivTpAllempty = ViewBindings.findChildViewById(rootView, id);
      if (ivTpAllempty == null) {
        break missingId;
      }

      id = R.id.iv_tp_tchempty;
      ImageView ivTpTchempty = ViewBindings.findChildViewById(rootView, id);
      if (ivTpTchempty == null) {
        break missingId;
      }

      id = R.id.ll_tp_all;
      LinearLayout llTpAll = ViewBindings.findChildViewById(rootView, id);
      if (llTpAll == null) {
        break missingId;
      }

      id = R.id.rv_tp_category;
      RecyclerView rvTpCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvTpCategory == null) {
        break missingId;
      }

      id = R.id.rv_tp_teacher;
      RecyclerView rvTpTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTpTeacher == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragTpPropertyBinding((RelativeLayout) rootView, ivTpAllempty, ivTpTchempty,
          llTpAll, rvTpCategory, rvTpTeacher);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
