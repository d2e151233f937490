/*
 * Gives typed access to the seven required child views of the dialog_networkdisk_detail layout,
 * whose root must be a LinearLayout. Both inflate overloads build the layout and hand its root to
 * bind. bind can also be called directly on a root that is already inflated. It resolves each
 * child by id in a fixed order and builds an instance only when every lookup succeeds. An instance
 * holds only these view references and never changes them.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DialogNetworkdiskDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNdAuthority;

  @NonNull
  public final RecyclerView rvNdAuthority;

  @NonNull
  public final TextView tvNdCreateTime;

  @NonNull
  public final TextView tvNdCreator;

  @NonNull
  public final TextView tvNdName;

  @NonNull
  public final TextView tvNdSize;

  @NonNull
  public final TextView tvNdType;

  private DialogNetworkdiskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNdAuthority, @NonNull RecyclerView rvNdAuthority,
      @NonNull TextView tvNdCreateTime, @NonNull TextView tvNdCreator, @NonNull TextView tvNdName,
      @NonNull TextView tvNdSize, @NonNull TextView tvNdType) {
    this.rootView = rootView;
    this.llNdAuthority = llNdAuthority;
    this.rvNdAuthority = rvNdAuthority;
    this.tvNdCreateTime = tvNdCreateTime;
    this.tvNdCreator = tvNdCreator;
    this.tvNdName = tvNdName;
    this.tvNdSize = tvNdSize;
    this.tvNdType = tvNdType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkdiskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_* attributes are not applied until a caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkdiskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is
    // always false here and done by the next step, so attachToParent true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_networkdisk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkdiskDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block past the constructor; id always keeps the last id
    // tried, so the error below names the first missing view in this order.
    missingId: {
      id = R.id.ll_nd_authority;
      LinearLayout llNdAuthority = ViewBindings.findChildViewById(rootView, id);
      if (llNdAuthority == null) {
        break missingId;
      }

      id = R.id.rv_nd_authority;
      RecyclerView rvNdAuthority = ViewBindings.findChildViewById(rootView, id);
      if (rvNdAuthority == null) {
        break missingId;
      }

      id = R.id.tv_nd_createTime;
      TextView tvNdCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNdCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_nd_creator;
      TextView tvNdCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvNdCreator == null) {
        break missingId;
      }

      id = R.id.tv_nd_name;
      TextView tvNdName = ViewBindings.findChildViewById(rootView, id);
      if (tvNdName == null) {
        break missingId;
      }

      id = R.id.tv_nd_size;
      TextView tvNdSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNdSize == null) {
        break missingId;
      }

      id = R.id.tv_nd_type;
      TextView tvNdType = ViewBindings.findChildViewById(rootView, id);
      if (tvNdType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogNetworkdiskDetailBinding((LinearLayout) rootView, llNdAuthority,
          rvNdAuthority, tvNdCreateTime, tvNdCreator, tvNdName, tvNdSize, tvNdType);
    }
    // Example: if ll_nd_authority and rv_nd_authority are found but tv_nd_createTime is not, id
    // still holds R.id.tv_nd_createTime and the message ends with its resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
