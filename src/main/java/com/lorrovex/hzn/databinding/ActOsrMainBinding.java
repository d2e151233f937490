/*
 * Binds the act_osr_main layout: its LinearLayout root plus ten descendant views, among them a
 * search EditText and a RecyclerView, kept as public final fields. inflate builds the view tree
 * and always finishes in bind, while bind alone can wrap a tree that was inflated by other means.
 * bind checks the ten ids in field order and builds an instance only when all are present;
 * otherwise it throws before any object exists. The fields never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActOsrMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOmSearch;

  @NonNull
  public final ImageView ivOmAdd;

  @NonNull
  public final ImageView ivOmBack;

  @NonNull
  public final ImageView ivOmEmpty;

  @NonNull
  public final ConstraintLayout llOmExam;

  @NonNull
  public final LinearLayout llOmOption;

  @NonNull
  public final RecyclerView rvOmList;

  @NonNull
  public final TextView tvOmExam;

  @NonNull
  public final TextView tvOmList;

  @NonNull
  public final TextView tvOmNumber;

  private ActOsrMainBinding(@NonNull LinearLayout rootView, @NonNull EditText etOmSearch,
      @NonNull ImageView ivOmAdd, @NonNull ImageView ivOmBack, @NonNull ImageView ivOmEmpty,
      @NonNull ConstraintLayout llOmExam, @NonNull LinearLayout llOmOption,
      @NonNull RecyclerView rvOmList, @NonNull TextView tvOmExam, @NonNull TextView tvOmList,
      @NonNull TextView tvOmNumber) {
    this.rootView = rootView;
    this.etOmSearch = etOmSearch;
    this.ivOmAdd = ivOmAdd;
    this.ivOmBack = ivOmBack;
    this.ivOmEmpty = ivOmEmpty;
    this.llOmExam = llOmExam;
    this.llOmOption = llOmOption;
    this.rvOmList = rvOmList;
    this.tvOmExam = tvOmExam;
    this.tvOmList = tvOmList;
    this.tvOmNumber = tvOmNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOsrMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root carries no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOsrMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false so inflate never attaches on its own; only the explicit
    // addView attaches, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.act_osr_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOsrMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ten lookups run in field order, etOmSearch first and tvOmNumber last; with only
    // tv_om_list and tv_om_number missing, eight lookups succeed and the error names tv_om_list.
    missingId: {
      id = R.id.et_om_search;
      EditText etOmSearch = ViewBindings.findChildViewById(rootView, id);
      if (etOmSearch == null) {
        break missingId;
      }

      id = R.id.iv_om_add;
      ImageView ivOmAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivOmAdd == null) {
        break missingId;
      }

      id = R.id.iv_om_back;
      ImageView ivOmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOmBack == null) {
        break missingId;
      }

      id = R.id.iv_om_empty;
      ImageView ivOmEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivOmEmpty == null) {
        break missingId;
      }

      id = R.id.ll_om_exam;
      ConstraintLayout llOmExam = ViewBindings.findChildViewById(rootView, id);
      if (llOmExam == null) {
        break missingId;
      }

      id = R.id.ll_om_option;
      LinearLayout llOmOption = ViewBindings.findChildViewById(rootView, id);
      if (llOmOption == null) {
        break missingId;
      }

      id = R.id.rv_om_list;
      RecyclerView rvOmList = ViewBindings.findChildViewById(rootView, id);
      if (rvOmList == null) {
        break missingId;
      }

      id = R.id.tv_om_exam;
      TextView tvOmExam = ViewBindings.findChildViewById(rootView, id);
      if (tvOmExam == null) {
        break missingId;
      }

      id = R.id.tv_om_list;
      TextView tvOmList = ViewBindings.findChildViewById(rootView, id);
      if (tvOmList == null) {
        break missingId;
      }

      id = R.id.tv_om_number;
      TextView tvOmNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOmNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, which is what makes the @NonNull fields
      // hold; a root that is not a LinearLayout throws ClassCastException at the cast.
      return new ActOsrMainBinding((LinearLayout) rootView, etOmSearch, ivOmAdd, ivOmBack,
          ivOmEmpty, llOmExam, llOmOption, rvOmList, tvOmExam, tvOmList, tvOmNumber);
    }
    // id still holds the value that failed, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
