/*
 * Binds the activity_user_setting layout, a LinearLayout root holding two LinearLayout rows for
 * nickname and password, into typed fields. inflate builds the tree and bind checks both rows,
 * throwing with the missing ID's name if either is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * 设置页面
 */
public final class ActivityUserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vModifyNickname;

  @NonNull
  public final LinearLayout vModifyPassword;

  private ActivityUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vModifyNickname, @NonNull LinearLayout vModifyPassword) {
    this.rootView = rootView;
    this.vModifyNickname = vModifyNickname;
    this.vModifyPassword = vModifyPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; addView performs any
    // requested attach so bind receives that root.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    int id;
    // v_modify_nickname is checked first, so if both rows are missing only it appears in the
    // message.
    missingId: {
      id = R.id.v_modify_nickname;
      LinearLayout vModifyNickname = ViewBindings.findChildViewById(rootView, id);
      if (vModifyNickname == null) {
        break missingId;
      }

      id = R.id.v_modify_password;
      LinearLayout vModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (vModifyPassword == null) {
        break missingId;
      }

      // The root and both rows must be LinearLayouts, or the casts throw ClassCastException.
      return new ActivityUserSettingBinding((LinearLayout) rootView, vModifyNickname,
          vModifyPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
