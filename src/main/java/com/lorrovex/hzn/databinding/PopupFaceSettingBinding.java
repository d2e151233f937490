/*
 * Binds the popup_face_setting layout: a ConstraintLayout root holding a SwitchCompat and a
 * TextView. inflate creates the tree and hands it to bind. bind finds both children by id,
 * checking sc_shake before tv_title, and throws a NullPointerException naming whichever is absent
 * first.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class PopupFaceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat scShake;

  @NonNull
  public final TextView tvTitle;

  private PopupFaceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat scShake, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.scShake = scShake;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFaceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_face_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFaceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sc_shake;
      // The lookup result is cast to SwitchCompat by type inference, so a view with this id of
      // another type fails with ClassCastException instead of reaching the null check.
      SwitchCompat scShake = ViewBindings.findChildViewById(rootView, id);
      if (scShake == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupFaceSettingBinding((ConstraintLayout) rootView, scShake, tvTitle);
    }
    // Reached only through a break; id then holds the id that was not found, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
