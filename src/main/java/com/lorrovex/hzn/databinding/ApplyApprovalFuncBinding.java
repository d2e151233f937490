/*
 * Binds apply_approval_func: a LinearLayout root with one required ImageView and one required
 * RecyclerView. inflate builds the tree and delegates to bind. bind confirms both ids exist before
 * returning an instance whose fields are non-null and final. If either view is absent, bind throws
 * a NullPointerException naming it.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ApplyApprovalFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applyApprovalFuncImage;

  @NonNull
  public final RecyclerView applyApprovalFuncRecy;

  private ApplyApprovalFuncBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyApprovalFuncImage, @NonNull RecyclerView applyApprovalFuncRecy) {
    this.rootView = rootView;
    this.applyApprovalFuncImage = applyApprovalFuncImage;
    this.applyApprovalFuncRecy = applyApprovalFuncRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyApprovalFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyApprovalFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching is done explicitly so bind
    // always receives the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.apply_approval_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyApprovalFuncBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The image is checked first. If both ids are missing, only apply_approval_func_image is
      // named.
      id = R.id.apply_approval_func_image;
      ImageView applyApprovalFuncImage = rootView.findViewById(id);
      if (applyApprovalFuncImage == null) {
        break missingId;
      }

      id = R.id.apply_approval_func_recy;
      RecyclerView applyApprovalFuncRecy = rootView.findViewById(id);
      if (applyApprovalFuncRecy == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException otherwise.
      return new ApplyApprovalFuncBinding((LinearLayout) rootView, applyApprovalFuncImage,
          applyApprovalFuncRecy);
    }
    // Example: if only the RecyclerView is missing, id holds R.id.apply_approval_func_recy here,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
