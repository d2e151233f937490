/*
 * Wraps the activity_teacher_assets layout so callers get typed references to its five required
 * child views instead of looking them up by id. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each child once, in a fixed order, and fails with a
 * NullPointerException naming the first id it cannot find. A binding object therefore exists only
 * when every view is present. getRoot hands back the same LinearLayout that bind received, and all
 * view fields are final after construction.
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

public final class ActivityTeacherAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCbEmpty;

  @NonNull
  public final ImageView ivTaBack;

  @NonNull
  public final ImageView ivTaExport;

  @NonNull
  public final RecyclerView rvTaList;

  @NonNull
  public final TextView tvScNum;

  private ActivityTeacherAssetsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCbEmpty,
      @NonNull ImageView ivTaBack, @NonNull ImageView ivTaExport, @NonNull RecyclerView rvTaList,
      @NonNull TextView tvScNum) {
    this.rootView = rootView;
    this.ivCbEmpty = ivCbEmpty;
    this.ivTaBack = ivTaBack;
    this.ivTaExport = ivTaExport;
    this.rvTaList = rvTaList;
    this.tvScNum = tvScNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view yet. The explicit addView below then attaches it, so attachToParent true with a null
    // parent fails on that call.
    View root = inflater.inflate(R.layout.activity_teacher_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAssetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.iv_cb_empty;
      ImageView ivCbEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCbEmpty == null) {
        break missingId;
      }

      id = R.id.iv_ta_back;
      ImageView ivTaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTaBack == null) {
        break missingId;
      }

      id = R.id.iv_ta_export;
      ImageView ivTaExport = ViewBindings.findChildViewById(rootView, id);
      if (ivTaExport == null) {
        break missingId;
      }

      id = R.id.rv_ta_list;
      RecyclerView rvTaList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaList == null) {
        break missingId;
      }

      id = R.id.tv_sc_num;
      TextView tvScNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScNum == null) {
        break missingId;
      }

      return new ActivityTeacherAssetsBinding((LinearLayout) rootView, ivCbEmpty, ivTaBack,
          ivTaExport, rvTaList, tvScNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
