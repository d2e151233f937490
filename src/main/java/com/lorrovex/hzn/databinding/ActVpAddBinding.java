/*
 * Holds direct references to the views of the act_vp_add layout: an editable text field, several
 * image and text views, linear containers and a RecyclerView. inflate builds the tree from that
 * layout and passes its root to bind. bind finds the nineteen required children in turn and builds
 * the binding only if none is absent. Otherwise it reports the first absent id. The instance adds
 * no state beyond these final references, so it can be kept for the life of the screen that owns
 * the views.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActVpAddBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout roots of the other bindings. bind's
   * cast and getRoot's return type both depend on that.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etVaRemark;

  @NonNull
  public final ImageView ivEmBack;

  @NonNull
  public final ImageView ivVaHead;

  @NonNull
  public final ImageView ivVsExport;

  @NonNull
  public final LinearLayout llVaFace;

  @NonNull
  public final LinearLayout llVaInfo;

  @NonNull
  public final LinearLayout llVaName;

  @NonNull
  public final LinearLayout llVaS;

  @NonNull
  public final LinearLayout llVaTypes;

  @NonNull
  public final RecyclerView rvVaPic;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvVaClass;

  @NonNull
  public final TextView tvVaCreate;

  @NonNull
  public final TextView tvVaCreateTime;

  @NonNull
  public final TextView tvVaId;

  @NonNull
  public final TextView tvVaName;

  @NonNull
  public final TextView tvVaSubmit;

  @NonNull
  public final TextView tvVaTitle;

  /**
   * The parameter order must match the argument order in bind's constructor call. Several
   * neighbours share a type, such as the LinearLayout and TextView runs, so a swap would still
   * compile but bind the wrong view to a field.
   */
  private ActVpAddBinding(@NonNull RelativeLayout rootView, @NonNull EditText etVaRemark,
      @NonNull ImageView ivEmBack, @NonNull ImageView ivVaHead, @NonNull ImageView ivVsExport,
      @NonNull LinearLayout llVaFace, @NonNull LinearLayout llVaInfo,
      @NonNull LinearLayout llVaName, @NonNull LinearLayout llVaS, @NonNull LinearLayout llVaTypes,
      @NonNull RecyclerView rvVaPic, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvVaClass, @NonNull TextView tvVaCreate,
      @NonNull TextView tvVaCreateTime, @NonNull TextView tvVaId, @NonNull TextView tvVaName,
      @NonNull TextView tvVaSubmit, @NonNull TextView tvVaTitle) {
    this.rootView = rootView;
    this.etVaRemark = etVaRemark;
    this.ivEmBack = ivEmBack;
    this.ivVaHead = ivVaHead;
    this.ivVsExport = ivVsExport;
    this.llVaFace = llVaFace;
    this.llVaInfo = llVaInfo;
    this.llVaName = llVaName;
    this.llVaS = llVaS;
    this.llVaTypes = llVaTypes;
    this.rvVaPic = rvVaPic;
    this.titleBarContainer = titleBarContainer;
    this.tvCancel = tvCancel;
    this.tvVaClass = tvVaClass;
    this.tvVaCreate = tvVaCreate;
    this.tvVaCreateTime = tvVaCreateTime;
    this.tvVaId = tvVaId;
    this.tvVaName = tvVaName;
    this.tvVaSubmit = tvVaSubmit;
    this.tvVaTitle = tvVaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVpAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVpAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_vp_add, parent, false);
    // Adding by hand keeps the value passed to bind equal to the layout root. A true flag
    // therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVpAddBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break jumps straight to the code after this block, so id then names the lookup that
    // failed. If every view up to tv_va_create is present but tv_va_createTime is not, id holds
    // R.id.tv_va_createTime when the throw runs.
    missingId: {
      id = R.id.et_va_remark;
      EditText etVaRemark = ViewBindings.findChildViewById(rootView, id);
      if (etVaRemark == null) {
        break missingId;
      }

      id = R.id.iv_em_back;
      ImageView ivEmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEmBack == null) {
        break missingId;
      }

      id = R.id.iv_va_head;
      ImageView ivVaHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVaHead == null) {
        break missingId;
      }

      id = R.id.iv_vs_export;
      ImageView ivVsExport = ViewBindings.findChildViewById(rootView, id);
      if (ivVsExport == null) {
        break missingId;
      }

      id = R.id.ll_va_face;
      LinearLayout llVaFace = ViewBindings.findChildViewById(rootView, id);
      if (llVaFace == null) {
        break missingId;
      }

      id = R.id.ll_va_info;
      LinearLayout llVaInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVaInfo == null) {
        break missingId;
      }

      id = R.id.ll_va_name;
      LinearLayout llVaName = ViewBindings.findChildViewById(rootView, id);
      if (llVaName == null) {
        break missingId;
      }

      id = R.id.ll_va_s;
      LinearLayout llVaS = ViewBindings.findChildViewById(rootView, id);
      if (llVaS == null) {
        break missingId;
      }

      id = R.id.ll_va_types;
      LinearLayout llVaTypes = ViewBindings.findChildViewById(rootView, id);
      if (llVaTypes == null) {
        break missingId;
      }

      id = R.id.rv_va_pic;
      RecyclerView rvVaPic = ViewBindings.findChildViewById(rootView, id);
      if (rvVaPic == null) {
        break missingId;
      }

      // The same id name appears in other layouts. The lookup is limited to the views under
      // rootView, so each binding finds the container in its own tree.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_va_class;
      TextView tvVaClass = ViewBindings.findChildViewById(rootView, id);
      if (tvVaClass == null) {
        break missingId;
      }

      id = R.id.tv_va_create;
      TextView tvVaCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvVaCreate == null) {
        break missingId;
      }

      id = R.id.tv_va_createTime;
      TextView tvVaCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVaCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_va_id;
      TextView tvVaId = ViewBindings.findChildViewById(rootView, id);
      if (tvVaId == null) {
        break missingId;
      }

      id = R.id.tv_va_name;
      TextView tvVaName = ViewBindings.findChildViewById(rootView, id);
      if (tvVaName == null) {
        break missingId;
      }

      id = R.id.tv_va_submit;
      TextView tvVaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvVaSubmit == null) {
        break missingId;
      }

      id = R.id.tv_va_title;
      TextView tvVaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVaTitle == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups succeeded. The cast fails with ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActVpAddBinding((RelativeLayout) rootView, etVaRemark, ivEmBack, ivVaHead,
          ivVsExport, llVaFace, llVaInfo, llVaName, llVaS, llVaTypes, rvVaPic, titleBarContainer,
          tvCancel, tvVaClass, tvVaCreate, tvVaCreateTime, tvVaId, tvVaName, tvVaSubmit,
          tvVaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true. Callers learn which
    // view is absent from the message rather than from a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
