/*
 * Binds the bs_comqua_position layout, rooted at a LinearLayout, to three TextViews. inflate
 * builds the tree and hands it to bind. bind finds the three ids in order and returns a binding
 * only when all exist; otherwise it throws with the first missing id's resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class BsComquaPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCpPosition;

  @NonNull
  public final TextView tvCpSubmit;

  @NonNull
  public final TextView tvCpTime;

  /**
   * Private, so instances come only from bind once all three references are non-null.
   */
  private BsComquaPositionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCpPosition,
      @NonNull TextView tvCpSubmit, @NonNull TextView tvCpTime) {
    this.rootView = rootView;
    this.tvCpPosition = tvCpPosition;
    this.tvCpSubmit = tvCpSubmit;
    this.tvCpTime = tvCpTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsComquaPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsComquaPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root; attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_comqua_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsComquaPositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // tv_cp_position is checked first, so it is the id reported when it and tv_cp_time are both
    // absent.
    missingId: {
      id = R.id.tv_cp_position;
      TextView tvCpPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCpPosition == null) {
        break missingId;
      }

      id = R.id.tv_cp_submit;
      TextView tvCpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCpSubmit == null) {
        break missingId;
      }

      id = R.id.tv_cp_time;
      TextView tvCpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCpTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new BsComquaPositionBinding((LinearLayout) rootView, tvCpPosition, tvCpSubmit,
          tvCpTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
