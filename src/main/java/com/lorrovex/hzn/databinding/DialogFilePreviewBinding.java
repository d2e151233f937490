/*
 * Holds typed references to the views of the dialog_file_preview layout: a RecyclerView and a
 * TextView under a LinearLayout root. Callers either inflate the layout, which always ends in
 * bind, or pass an already inflated view straight to bind. bind resolves both children once and
 * the instance keeps them, so later code reads fields instead of searching the tree again.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class DialogFilePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFpPreList;

  @NonNull
  public final TextView tvFpTip;

  private DialogFilePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFpPreList, @NonNull TextView tvFpTip) {
    this.rootView = rootView;
    this.rvFpPreList = rvFpPreList;
    this.tvFpTip = tvFpTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the inflated root rather than the
    // parent; attaching happens below and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_fp_preList;
      RecyclerView rvFpPreList = rootView.findViewById(id);
      if (rvFpPreList == null) {
        break missingId;
      }

      id = R.id.tv_fp_tip;
      TextView tvFpTip = rootView.findViewById(id);
      if (tvFpTip == null) {
        break missingId;
      }

      return new DialogFilePreviewBinding((LinearLayout) rootView, rvFpPreList, tvFpTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
