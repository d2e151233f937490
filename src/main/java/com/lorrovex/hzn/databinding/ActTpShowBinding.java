/*
 * Binds the act_tp_show layout, a LinearLayout root with two required children. inflate creates
 * the tree, and bind builds the object only when both ids are found, otherwise throwing a
 * NullPointerException that names the missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActTpShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTsBack;

  @NonNull
  public final LinearLayout llTsContent;

  /**
   * Private; bind calls it only after both lookups succeeded.
   */
  private ActTpShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTsBack,
      @NonNull LinearLayout llTsContent) {
    this.rootView = rootView;
    this.ivTsBack = ivTsBack;
    this.llTsContent = llTsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTpShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTpShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; the optional attach follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_tp_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTpShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both ids are absent, this one is reported, since it is looked up first.
      id = R.id.iv_ts_back;
      ImageView ivTsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTsBack == null) {
        break missingId;
      }

      id = R.id.ll_ts_content;
      LinearLayout llTsContent = ViewBindings.findChildViewById(rootView, id);
      if (llTsContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActTpShowBinding((LinearLayout) rootView, ivTsBack, llTsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
