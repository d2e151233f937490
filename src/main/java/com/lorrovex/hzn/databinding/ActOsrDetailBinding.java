/*
 * Inflates the act_osr_detail layout and binds its root LinearLayout and twelve children (two
 * ImageView, one RecyclerView and nine TextView) to typed final fields. The single-argument
 * inflate forwards a null parent to the three-argument form, which inflates detached, optionally
 * adds the root to parent, and hands it to bind. bind runs twelve lookups in declaration order and
 * calls the private constructor only when every one returns a view, so callers can use each field
 * without null checks. Otherwise it stops at the first missing id and throws with its resource
 * name.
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

public final class ActOsrDetailBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to LinearLayout and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOdBack;

  @NonNull
  public final ImageView ivOdSign;

  @NonNull
  public final RecyclerView rvOdFileList;

  @NonNull
  public final TextView tvOdFileListt;

  @NonNull
  public final TextView tvOdName;

  @NonNull
  public final TextView tvOdPath;

  @NonNull
  public final TextView tvOdRemark;

  @NonNull
  public final TextView tvOdRemarkt;

  @NonNull
  public final TextView tvOdSignt;

  @NonNull
  public final TextView tvOdTime1;

  @NonNull
  public final TextView tvOdTime2;

  @NonNull
  public final TextView tvOdUpUser;

  private ActOsrDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOdBack,
      @NonNull ImageView ivOdSign, @NonNull RecyclerView rvOdFileList,
      @NonNull TextView tvOdFileListt, @NonNull TextView tvOdName, @NonNull TextView tvOdPath,
      @NonNull TextView tvOdRemark, @NonNull TextView tvOdRemarkt, @NonNull TextView tvOdSignt,
      @NonNull TextView tvOdTime1, @NonNull TextView tvOdTime2, @NonNull TextView tvOdUpUser) {
    this.rootView = rootView;
    this.ivOdBack = ivOdBack;
    this.ivOdSign = ivOdSign;
    this.rvOdFileList = rvOdFileList;
    this.tvOdFileListt = tvOdFileListt;
    this.tvOdName = tvOdName;
    this.tvOdPath = tvOdPath;
    this.tvOdRemark = tvOdRemark;
    this.tvOdRemarkt = tvOdRemarkt;
    this.tvOdSignt = tvOdSignt;
    this.tvOdTime1 = tvOdTime1;
    this.tvOdTime2 = tvOdTime2;
    this.tvOdUpUser = tvOdUpUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOsrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a container, and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOsrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater never attaches; attaching is left to the addView
    // branch, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.act_osr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOsrDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, which is how the code after the block
      // knows which view was missing.
      id = R.id.iv_od_back;
      ImageView ivOdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOdBack == null) {
        break missingId;
      }

      id = R.id.iv_od_sign;
      ImageView ivOdSign = ViewBindings.findChildViewById(rootView, id);
      if (ivOdSign == null) {
        break missingId;
      }

      id = R.id.rv_od_fileList;
      RecyclerView rvOdFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvOdFileList == null) {
        break missingId;
      }

      id = R.id.tv_od_fileListt;
      TextView tvOdFileListt = ViewBindings.findChildViewById(rootView, id);
      if (tvOdFileListt == null) {
        break missingId;
      }

      id = R.id.tv_od_name;
      TextView tvOdName = ViewBindings.findChildViewById(rootView, id);
      if (tvOdName == null) {
        break missingId;
      }

      id = R.id.tv_od_path;
      TextView tvOdPath = ViewBindings.findChildViewById(rootView, id);
      if (tvOdPath == null) {
        break missingId;
      }

      id = R.id.tv_od_remark;
      TextView tvOdRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOdRemark == null) {
        break missingId;
      }

      id = R.id.tv_od_remarkt;
      TextView tvOdRemarkt = ViewBindings.findChildViewById(rootView, id);
      if (tvOdRemarkt == null) {
        break missingId;
      }

      id = R.id.tv_od_signt;
      TextView tvOdSignt = ViewBindings.findChildViewById(rootView, id);
      if (tvOdSignt == null) {
        break missingId;
      }

      id = R.id.tv_od_time1;
      TextView tvOdTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOdTime1 == null) {
        break missingId;
      }

      id = R.id.tv_od_time2;
      TextView tvOdTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOdTime2 == null) {
        break missingId;
      }

      id = R.id.tv_od_upUser;
      TextView tvOdUpUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOdUpUser == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ActOsrDetailBinding((LinearLayout) rootView, ivOdBack, ivOdSign, rvOdFileList,
          tvOdFileListt, tvOdName, tvOdPath, tvOdRemark, tvOdRemarkt, tvOdSignt, tvOdTime1,
          tvOdTime2, tvOdUpUser);
    }
    // Example: if every view up to tv_od_remark is found but tv_od_remarkt is not, id equals
    // R.id.tv_od_remarkt here and the remaining four ids are never searched. getResourceName
    // itself throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
