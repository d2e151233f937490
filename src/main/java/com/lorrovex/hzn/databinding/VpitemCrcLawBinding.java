/*
 * Binds the nine child views of the vpitem_crc_law layout to public final fields under a
 * LinearLayout root: an EditText, an ImageView, a LinearLayout, a RecyclerView and five TextViews.
 * Callers get a binding through inflate, which inflates and optionally attaches the layout before
 * calling bind, or by calling bind on an already inflated view. bind checks every id and throws on
 * the first one that is absent.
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

public final class VpitemCrcLawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClRemark;

  @NonNull
  public final ImageView ivClAdd;

  @NonNull
  public final LinearLayout llClShow;

  @NonNull
  public final RecyclerView rvClList;

  @NonNull
  public final TextView tvClStuName;

  @NonNull
  public final TextView tvClSubmit;

  @NonNull
  public final TextView tvClTime;

  @NonNull
  public final TextView tvClType;

  @NonNull
  public final TextView tvClWhat;

  /**
   * Private: every field is final and set once here from bind's results.
   */
  private VpitemCrcLawBinding(@NonNull LinearLayout rootView, @NonNull EditText etClRemark,
      @NonNull ImageView ivClAdd, @NonNull LinearLayout llClShow,
      @NonNull RecyclerView rvClList, @NonNull TextView tvClStuName, @NonNull TextView tvClSubmit,
      @NonNull TextView tvClTime, @NonNull TextView tvClType, @NonNull TextView tvClWhat) {
    this.rootView = rootView;
    this.etClRemark = etClRemark;
    this.ivClAdd = ivClAdd;
    this.llClShow = llClShow;
    this.rvClList = rvClList;
    this.tvClStuName = tvClStuName;
    this.tvClSubmit = tvClSubmit;
    this.tvClTime = tvClTime;
    this.tvClType = tvClType;
    this.tvClWhat = tvClWhat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpitemCrcLawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpitemCrcLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.vpitem_crc_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpitemCrcLawBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, each setting id first. A break from any of them skips the
    // constructor and leaves id pointing at the failed view. For example, if the first five
    // lookups succeed and tv_cl_submit is missing, the message reports tv_cl_submit.
    missingId: {
      id = R.id.et_cl_remark;
      EditText etClRemark = ViewBindings.findChildViewById(rootView, id);
      if (etClRemark == null) {
        break missingId;
      }

      id = R.id.iv_cl_add;
      ImageView ivClAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivClAdd == null) {
        break missingId;
      }

      id = R.id.ll_cl_show;
      LinearLayout llClShow = ViewBindings.findChildViewById(rootView, id);
      if (llClShow == null) {
        break missingId;
      }

      id = R.id.rv_cl_List;
      RecyclerView rvClList = ViewBindings.findChildViewById(rootView, id);
      if (rvClList == null) {
        break missingId;
      }

      id = R.id.tv_cl_stuName;
      TextView tvClStuName = ViewBindings.findChildViewById(rootView, id);
      if (tvClStuName == null) {
        break missingId;
      }

      id = R.id.tv_cl_submit;
      TextView tvClSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvClSubmit == null) {
        break missingId;
      }

      id = R.id.tv_cl_time;
      TextView tvClTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClTime == null) {
        break missingId;
      }

      id = R.id.tv_cl_type;
      TextView tvClType = ViewBindings.findChildViewById(rootView, id);
      if (tvClType == null) {
        break missingId;
      }

      id = R.id.tv_cl_what;
      TextView tvClWhat = ViewBindings.findChildViewById(rootView, id);
      if (tvClWhat == null) {
        break missingId;
      }

      // rootView is cast, not looked up, because findChildViewById searches only beneath it. A
      // root that is not a LinearLayout throws ClassCastException here.
      return new VpitemCrcLawBinding((LinearLayout) rootView, etClRemark, ivClAdd, llClShow,
          rvClList, tvClStuName, tvClSubmit, tvClTime, tvClType, tvClWhat);
    }
    // Reached only through a break, so id always holds an id that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
