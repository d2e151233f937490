/*
 * Binds the popup_go_class_setting layout, a LinearLayout root with an EditText and five
 * TextViews. Callers use inflate to create the tree, or bind on a view inflated elsewhere. Either
 * way they get one object whose six public fields point into that tree. bind checks the six ids in
 * the order the fields are declared and stops at the first absent one.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class PopupGoClassSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClassName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectClassType;

  @NonNull
  public final TextView tvSelectTeacher;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already found by bind and does no checks of its own.
   */
  private PopupGoClassSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClassName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvSelectClassType, @NonNull TextView tvSelectTeacher,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etClassName = etClassName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSelectClassType = tvSelectClassType;
    this.tvSelectTeacher = tvSelectTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoClassSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoClassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done afterwards by addView, so
    // the returned root is the layout's own view, not the parent.
    View root = inflater.inflate(R.layout.popup_go_class_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoClassSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in the shared id variable before the lookup, and a null result
    // breaks out of the block with that id kept. For example, a layout missing only
    // tv_select_teacher passes the first four checks and fails on the fifth, so tv_title is never
    // looked up.
    missingId: {
      id = R.id.et_class_name;
      EditText etClassName = ViewBindings.findChildViewById(rootView, id);
      if (etClassName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_class_type;
      TextView tvSelectClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClassType == null) {
        break missingId;
      }

      id = R.id.tv_select_teacher;
      TextView tvSelectTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only a LinearLayout root can be cast here; by this point all six children were found
      // non-null.
      return new PopupGoClassSettingBinding((LinearLayout) rootView, etClassName, tvCancel,
          tvConfirm, tvSelectClassType, tvSelectTeacher, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
