/*
 * Binds the bottomsheet_teacherexamine_examine layout, rooted at a LinearLayout, to an EditText,
 * an ImageView and two TextViews. inflate builds the tree and hands it to bind. bind resolves the
 * four ids in a fixed order and returns a binding only when all are present; otherwise it throws
 * with the resource name of the first id not found.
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

import com.lorrovex.hzn.R;

public final class BottomsheetTeacherexamineExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTeRemark;

  @NonNull
  public final ImageView ivTeSign;

  @NonNull
  public final TextView tvTeStatus;

  @NonNull
  public final TextView tvTeSubmit;

  /**
   * Private: reached only from bind, after each reference has passed its null check.
   */
  private BottomsheetTeacherexamineExamineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTeRemark, @NonNull ImageView ivTeSign, @NonNull TextView tvTeStatus,
      @NonNull TextView tvTeSubmit) {
    this.rootView = rootView;
    this.etTeRemark = etTeRemark;
    this.ivTeSign = ivTeSign;
    this.tvTeStatus = tvTeStatus;
    this.tvTeSubmit = tvTeSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetTeacherexamineExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetTeacherexamineExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_teacherexamine_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetTeacherexamineExamineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to the declared EditText; a view of
      // another class under this id fails with ClassCastException rather than being reported as
      // missing.
      id = R.id.et_te_remark;
      EditText etTeRemark = ViewBindings.findChildViewById(rootView, id);
      if (etTeRemark == null) {
        break missingId;
      }

      id = R.id.iv_te_sign;
      ImageView ivTeSign = ViewBindings.findChildViewById(rootView, id);
      if (ivTeSign == null) {
        break missingId;
      }

      id = R.id.tv_te_status;
      TextView tvTeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTeStatus == null) {
        break missingId;
      }

      id = R.id.tv_te_submit;
      TextView tvTeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvTeSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BottomsheetTeacherexamineExamineBinding((LinearLayout) rootView, etTeRemark,
          ivTeSign, tvTeStatus, tvTeSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
