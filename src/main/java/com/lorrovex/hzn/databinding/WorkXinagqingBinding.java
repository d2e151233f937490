/*
 * Binds the work_xinagqing layout: a root LinearLayout whose one required child is the
 * RecyclerView looked up by R.id.work_xiangqing_recy. inflate creates the view tree and hands it
 * to bind. bind checks that the RecyclerView exists and wraps both views in an immutable binding,
 * throwing a NullPointerException naming the ID if the RecyclerView is missing.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class WorkXinagqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView workXiangqingRecy;

  /**
   * Called only from bind after the RecyclerView lookup succeeded.
   */
  private WorkXinagqingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView workXiangqingRecy) {
    this.rootView = rootView;
    this.workXiangqingRecy = workXiangqingRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkXinagqingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkXinagqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent; addView then
    // attaches it only if requested.
    View root = inflater.inflate(R.layout.work_xinagqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkXinagqingBinding bind(@NonNull View rootView) {
    // Only one ID is checked, so on the error path id is always R.id.work_xiangqing_recy.
    int id;
    missingId: {
      id = R.id.work_xiangqing_recy;
      RecyclerView workXiangqingRecy = ViewBindings.findChildViewById(rootView, R.id.work_xiangqing_recy);
      if (workXiangqingRecy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new WorkXinagqingBinding((LinearLayout) rootView, workXiangqingRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
