/*
 * Binds the bs_osr_add_sign layout to typed fields: a DrawingBoardView, an EditText, an ImageView
 * and two TextViews under a LinearLayout root. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves each child by id and either returns a fully populated instance
 * or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.skapplication.Weight.DrawingBoardView;
import com.lorrovex.hzn.R;

public final class BsOsrAddSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawingBoardView dOaSign;

  @NonNull
  public final EditText etOaRemark;

  @NonNull
  public final ImageView ivOaRefresh;

  @NonNull
  public final TextView tvOaNo;

  @NonNull
  public final TextView tvOaYes;

  /**
   * Private, so every instance comes from bind, which has already rejected null children.
   */
  private BsOsrAddSignBinding(@NonNull LinearLayout rootView, @NonNull DrawingBoardView dOaSign,
      @NonNull EditText etOaRemark, @NonNull ImageView ivOaRefresh, @NonNull TextView tvOaNo,
      @NonNull TextView tvOaYes) {
    this.rootView = rootView;
    this.dOaSign = dOaSign;
    this.etOaRemark = etOaRemark;
    this.ivOaRefresh = ivOaRefresh;
    this.tvOaNo = tvOaNo;
    this.tvOaYes = tvOaYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsOsrAddSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsOsrAddSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build the root's layout parameters;
    // attaching is done separately, and with attachToParent true and a null parent, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.bs_osr_add_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsOsrAddSignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.d_oa_sign;
      // findChildViewById looks through the root's children and their descendants, not the root
      // itself; a view with this id but another type fails the implicit cast with a
      // ClassCastException.
      DrawingBoardView dOaSign = ViewBindings.findChildViewById(rootView, id);
      if (dOaSign == null) {
        break missingId;
      }

      id = R.id.et_oa_remark;
      EditText etOaRemark = ViewBindings.findChildViewById(rootView, id);
      if (etOaRemark == null) {
        break missingId;
      }

      id = R.id.iv_oa_refresh;
      ImageView ivOaRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivOaRefresh == null) {
        break missingId;
      }

      id = R.id.tv_oa_no;
      TextView tvOaNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOaNo == null) {
        break missingId;
      }

      id = R.id.tv_oa_yes;
      TextView tvOaYes = ViewBindings.findChildViewById(rootView, id);
      if (tvOaYes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even after all five children were
      // found.
      return new BsOsrAddSignBinding((LinearLayout) rootView, dOaSign, etOaRemark, ivOaRefresh,
          tvOaNo, tvOaYes);
    }
    // Reached only through a break, so id still holds the failed lookup: with et_oa_remark and
    // tv_oa_yes both absent, the message names et_oa_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
