/*
 * Inflates the act_osr_add layout and binds its root LinearLayout and eight children (three
 * EditText, two ImageView, one RecyclerView and two TextView) into typed final fields. Both
 * inflate overloads reach bind, which looks the ids up one by one in the order written. It creates
 * the binding through the private constructor only once all eight are found. The first id that
 * cannot be found stops the lookups and is reported by resource name in a NullPointerException.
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

public final class ActOsrAddBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOaContent;

  @NonNull
  public final EditText etOaNumber;

  @NonNull
  public final EditText etOaTitle;

  @NonNull
  public final ImageView ivOaAdd;

  @NonNull
  public final ImageView ivOaBack;

  @NonNull
  public final RecyclerView rvOaFileList;

  @NonNull
  public final TextView tvOaEndTime;

  @NonNull
  public final TextView tvOaSubmit;

  private ActOsrAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etOaContent,
      @NonNull EditText etOaNumber, @NonNull EditText etOaTitle, @NonNull ImageView ivOaAdd,
      @NonNull ImageView ivOaBack, @NonNull RecyclerView rvOaFileList,
      @NonNull TextView tvOaEndTime, @NonNull TextView tvOaSubmit) {
    this.rootView = rootView;
    this.etOaContent = etOaContent;
    this.etOaNumber = etOaNumber;
    this.etOaTitle = etOaTitle;
    this.ivOaAdd = ivOaAdd;
    this.ivOaBack = ivOaBack;
    this.rvOaFileList = rvOaFileList;
    this.tvOaEndTime = tvOaEndTime;
    this.tvOaSubmit = tvOaSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOsrAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout params are not derived from any container, and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOsrAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching stays under attachToParent; that branch
    // calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.act_osr_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOsrAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_oa_content;
      EditText etOaContent = ViewBindings.findChildViewById(rootView, id);
      if (etOaContent == null) {
        break missingId;
      }

      id = R.id.et_oa_number;
      EditText etOaNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOaNumber == null) {
        break missingId;
      }

      id = R.id.et_oa_title;
      EditText etOaTitle = ViewBindings.findChildViewById(rootView, id);
      if (etOaTitle == null) {
        break missingId;
      }

      id = R.id.iv_oa_add;
      ImageView ivOaAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivOaAdd == null) {
        break missingId;
      }

      id = R.id.iv_oa_back;
      ImageView ivOaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOaBack == null) {
        break missingId;
      }

      id = R.id.rv_oa_fileList;
      RecyclerView rvOaFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvOaFileList == null) {
        break missingId;
      }

      id = R.id.tv_oa_endTime;
      TextView tvOaEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOaEndTime == null) {
        break missingId;
      }

      id = R.id.tv_oa_submit;
      TextView tvOaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvOaSubmit == null) {
        break missingId;
      }

      // All eight references are non-null at this point; the LinearLayout cast throws
      // ClassCastException if the root has another type.
      return new ActOsrAddBinding((LinearLayout) rootView, etOaContent, etOaNumber, etOaTitle,
          ivOaAdd, ivOaBack, rvOaFileList, tvOaEndTime, tvOaSubmit);
    }
    // id names the check that failed: with et_oa_content present and et_oa_number absent, the
    // message is built from R.id.et_oa_number, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
