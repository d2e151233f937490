/*
 * Binds the activity_examschedule_classdetail layout to five typed views under a root
 * LinearLayout: a search EditText, back and search ImageViews, a RecyclerView and a title
 * TextView. inflate builds the tree and then calls bind. bind finds each view by id in declaration
 * order, so a successful call guarantees that all five fields are non-null. If any view is absent,
 * it throws instead of returning a partial object.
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

public final class ActivityExamscheduleClassdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEscdSearchContent;

  @NonNull
  public final ImageView ivEscdBack;

  @NonNull
  public final ImageView ivEscdSearch;

  @NonNull
  public final RecyclerView rvEscdStuInfo;

  @NonNull
  public final TextView tvEscdTitle;

  private ActivityExamscheduleClassdetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEscdSearchContent, @NonNull ImageView ivEscdBack,
      @NonNull ImageView ivEscdSearch, @NonNull RecyclerView rvEscdStuInfo,
      @NonNull TextView tvEscdTitle) {
    this.rootView = rootView;
    this.etEscdSearchContent = etEscdSearchContent;
    this.ivEscdBack = ivEscdBack;
    this.ivEscdSearch = ivEscdSearch;
    this.rvEscdStuInfo = rvEscdStuInfo;
    this.tvEscdTitle = tvEscdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamscheduleClassdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamscheduleClassdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only lets the root receive layout params
    // that fit that container, and addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_examschedule_classdetail, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamscheduleClassdetailBinding bind(@NonNull View rootView) {
    int id;
    // On a null result, each check breaks out of the block with id naming the view that failed;
    // later lookups are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.et_escd_searchContent;
      EditText etEscdSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etEscdSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_escd_back;
      ImageView ivEscdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEscdBack == null) {
        break missingId;
      }

      // This is the second ImageView. Its id, not its type, separates it from ivEscdBack.
      id = R.id.iv_escd_search;
      ImageView ivEscdSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEscdSearch == null) {
        break missingId;
      }

      // The id constant is rv_escd_stuInfo, while the field takes the matching camel-case name
      // rvEscdStuInfo.
      id = R.id.rv_escd_stuInfo;
      RecyclerView rvEscdStuInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvEscdStuInfo == null) {
        break missingId;
      }

      id = R.id.tv_escd_title;
      TextView tvEscdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEscdTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order, which matters for the two ImageViews of the same
      // type.
      return new ActivityExamscheduleClassdetailBinding((LinearLayout) rootView,
          etEscdSearchContent, ivEscdBack, ivEscdSearch, rvEscdStuInfo, tvEscdTitle);
    }
    // The resource name makes the error readable, for example naming tv_escd_title instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
